package lib;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A class that provides program utility functions such as <code>
 * parseInt</code> and <code>factorial</code>.
 *
 */
public class ProgramUtil {

    /**
     * Returns the number string provided as an integer value. Performs correctness testing on the string provided, and
     * throws if this function is provided a string containing anything other than digits and minus signs.<br><br>
     *
     * @param input Input string to be converted to an integer
     * @return The integer version of <code>input</code>
     * @throws NumberFormatException if <code>input</code> is not an integer
     */
    public static int parseInt(String input) throws NumberFormatException {
        char[] inputArray = input.toCharArray();
        // Codes 48 to 57 are the characters '0' to '9' and 45 is '-'; any other character is
        // rejected before parsing starts.
        for (char c : inputArray)
            if ((c < 48 || c > 57) && c != 45)
                throw new NumberFormatException("BRAH... USE NUMBERS!");
        int i = 0;
        long numberOutput = 0;
        int stringLength = input.length();
        boolean isNegative = false; 
        if (input.startsWith("-")) {
            isNegative = true;
            i = 1;
        }
        // A minus sign is only taken first, and at least one digit must follow it.
        if (i == stringLength || input.indexOf('-', i) >= 0)
            throw new NumberFormatException("BRAH... USE NUMBERS!");
        // Digits are accumulated as a magnitude and negated afterwards; for "-42" the loop starts
        // at index 1 and builds 4, then 42, which becomes -42.
        do {
            numberOutput *= 10;
            numberOutput += (input.charAt(i++) - 48);
            if (numberOutput > -(long) Integer.MIN_VALUE)
                throw new NumberFormatException("Number out of bounds!");
        } while (i < stringLength);
        if (isNegative)
            numberOutput *= -1;
        // The range check runs after the sign is applied and on a long, so "-2147483648" is
        // accepted even though its magnitude 2147483648 is above Integer.MAX_VALUE.
        if (numberOutput > Integer.MAX_VALUE || numberOutput < Integer.MIN_VALUE)
            throw new NumberFormatException("Number out of bounds!");
        else {
            return (int) numberOutput;
        }
    }

    /**
     * Attempts to parse <code>input</code> as an integer, reporting failure in the result instead of throwing.
     *
     * @param input Input string to be converted to an integer
     * @return the result of the parse attempt
     */
    public static TryParseIntResult tryParseInt(String input) throws NumberFormatException {
        TryParseIntResult tPIR = null;
        int i = 0;
        for (char c : input.toCharArray()) 
            if ((c >= 48 && c <= 57) || c == 45)
                i++;
            else {
                tPIR = new TryParseIntResult(false, null);
                break;
            }
        // The count equals the length only when no character was rejected, so the result is never
        // null for non-null input.
        if (i == input.length())
             try {
                 tPIR = new TryParseIntResult(true, ProgramUtil.parseInt(input));
             } catch (NumberFormatException e) {
                 tPIR = new TryParseIntResult(false, null);
             }
        return tPIR;
    }

    /**
     * Implements factorials on inputed ints as <code>num!</code>
     *
     * @param num Int between 0 and 20 inclusive whose factorial is calculated
     * @throws IllegalArgumentException if <code>num</code> is outside 0 to 20
     */
    public static long factorial(int num) throws IllegalArgumentException {
        // 20! = 2432902008176640000 is the largest factorial that fits in a long.
        if (num < 0 || num > 20)
            throw new IllegalArgumentException("Next time enter a number between 0 and 20 inclusive!");
        long prod = 1;
        // The recursion stops at 0, where 0! stays 1.
        if (num > 0)
            prod = num * factorial(num-1);
        return prod;
    }

    /**
     * Reads a file at the given file path and returns its contents as a String.<br><br>
     *
     * This method assumes the file exists at <code>filePath</code> and has read permissions.
     *
     * @param filePath the absolute or relative path to the file that should be read
     * @return a String with the contents of the file at <code>filePath</code>
     * @throws FileNotFoundException if the file at <code>filePath</code> cannot be read
     */
    public static String readFile(String filePath) throws FileNotFoundException {
        String s = "";
        try {
            // The bytes are decoded with the platform default charset.
            s = new String(Files.readAllBytes(Paths.get(filePath)));
        } catch (IOException e) {
            throw new FileNotFoundException("");
        }
        return s;
    }

    /**
     * Writes a String to a file at the given file path and creates it at <code>filePath</code> if it does not exist,
     * otherwise overwriting the <code>filePath</code> file.<br><br>
     *
     * This method assumes <code>filePath</code> has write permissions.
     *
     * @param filePath the absolute or relative path to the file that should be written to
     * @param output the String to write into the file at <code>filePath</code>
     * @throws FileNotFoundException if a file cannot be created at <code>filePath</code>
     */
    public static void writeToFile(String filePath, String output) throws FileNotFoundException {
        BufferedWriter writer = null;
        if (output == null)
            throw new FileNotFoundException("You need to have a Message inside!");
        try {
            // FileWriter creates or empties the file here, after output is checked.
            writer = new BufferedWriter(new FileWriter(filePath));
        } catch (NullPointerException e) {
            throw new FileNotFoundException("The file path you entered does not exist.");
        } catch (IOException e) {
            throw new FileNotFoundException("The file path you entered does not exist.");
        }
        if (filePath != null && output != null) {
            try {
                writer.write(output);
            } catch (IOException e) {
                throw new FileNotFoundException("This Shouldn't Happen");
            }
            try {
                writer.close();
            } catch (IOException e) {
                throw new FileNotFoundException("This Shouldn't Happen");
            }
        } else
            throw new FileNotFoundException("You need to have a Message inside!");
    }
}
