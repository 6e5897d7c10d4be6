/*
 * JUnit 5 tests pin down ProgramUtil's contract: parseInt throws NumberFormatException on stray
 * characters, a lone or misplaced sign, or overflow; tryParseInt reports such input as failure
 * with a null value; factorial accepts only 0 to 20; file tests work inside a temporary directory.
 */
package lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProgramUtilTest {

    /**
     * JUnit injects a fresh directory into this field for each test and deletes it afterwards, so
     * file tests never see each other's files.
     */
    @TempDir
    Path dir;

    @Test
    void parseIntReadsDigits() {
        assertEquals(123, ProgramUtil.parseInt("123"));
    }

    @Test
    void parseIntChecksCharactersAndRange() {
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("12a"));
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("1-2"));
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("-"));
        // 2147483648 is Integer.MAX_VALUE plus one, so it overflows, yet the negative side reaches
        // one further, to Integer.MIN_VALUE.
        assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("2147483648"));
        assertEquals(Integer.MIN_VALUE, ProgramUtil.parseInt("-2147483648"));
    }

    @Test
    void tryParseIntReportsSuccessAndFailure() {
        TryParseIntResult ok = ProgramUtil.tryParseInt("123");
        assertTrue(ok.isSuccess());
        assertEquals(123, ok.getValue());
        TryParseIntResult letter = ProgramUtil.tryParseInt("12a");
        assertFalse(letter.isSuccess());
        assertNull(letter.getValue());
        TryParseIntResult tooLarge = ProgramUtil.tryParseInt("2147483648");
        assertFalse(tooLarge.isSuccess());
        assertNull(tooLarge.getValue());
        // An empty string has no digits, so it also counts as a failure.
        assertFalse(ProgramUtil.tryParseInt("").isSuccess());
    }

    @Test
    void factorialFromZeroToTwenty() {
        assertEquals(1, ProgramUtil.factorial(0));
        // 20! is the largest factorial that fits in a long; 21! is about 5.1e19, above
        // Long.MAX_VALUE of about 9.22e18.
        assertEquals(2432902008176640000L, ProgramUtil.factorial(20));
    }

    @Test
    void factorialRejectsOutOfRange() {
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.factorial(-1));
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.factorial(21));
    }

    @Test
    void readFileReturnsContents() throws Exception {
        // The embedded newline checks that line breaks come back unchanged.
        Path file = Files.writeString(dir.resolve("in.txt"), "hello\nworld");
        assertEquals("hello\nworld", ProgramUtil.readFile(file.toString()));
    }

    @Test
    void readFileOfMissingFileThrows() {
        assertThrows(FileNotFoundException.class, () -> ProgramUtil.readFile(dir.resolve("missing.txt").toString()));
    }

    @Test
    void writeToFileCreatesThenOverwrites() throws Exception {
        String file = dir.resolve("out.txt").toString();
        ProgramUtil.writeToFile(file, "first text");
        assertEquals("first text", Files.readString(Path.of(file)));
        // The shorter second text shows that the file is replaced, since an append or a leftover
        // tail of the first text would fail the check.
        ProgramUtil.writeToFile(file, "second");
        assertEquals("second", Files.readString(Path.of(file)));
    }

    @Test
    void writeToFileRejectsNullTextAndMissingFolder() {
        assertThrows(FileNotFoundException.class, () -> ProgramUtil.writeToFile(dir.resolve("null.txt").toString(), null));
        assertThrows(FileNotFoundException.class,
                () -> ProgramUtil.writeToFile(dir.resolve("no-such-folder/out.txt").toString(), "text"));
    }
}
