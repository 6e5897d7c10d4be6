/*
 * Drives ProgramUtil from main with fixed inputs, including one valid and one invalid string for
 * tryParseInt, and round-trips text through a temporary file, so the write has to come before the
 * read.
 */
import java.io.File;
import lib.ProgramUtil;
import lib.TryParseIntResult;

/**
 * The library's example: calls each of ProgramUtil's jobs once and prints what it returns.
 *
 */
public class Example {

    public static void main(String[] args) throws Exception {
        System.out.println("parseInt(\"-42\") = " + ProgramUtil.parseInt("-42"));
        for (String input : new String[] {"123", "12a"}) {
            TryParseIntResult result = ProgramUtil.tryParseInt(input);
            System.out.println("tryParseInt(\"" + input + "\") = success " + result.isSuccess() + ", value " + result.getValue());
        }
        System.out.println("factorial(10) = " + ProgramUtil.factorial(10));
        File file = File.createTempFile("example", ".txt");
        // The file is removed only when the JVM exits normally.
        file.deleteOnExit();
        ProgramUtil.writeToFile(file.getPath(), "Hello from ProgramUtil");
        System.out.println("writeToFile then readFile(" + file.getName() + ") = " + ProgramUtil.readFile(file.getPath()));
    }
}
