/*
 * Tests ProgramUtil's parsing, factorial and file methods with JUnit 5, checking either the
 * returned value or the exception type. The file tests write under a temporary folder that JUnit
 * injects into the field, so the tests never touch a fixed path.
 */
package lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests of ProgramUtil's static methods.
 *
 */
class ProgramUtilTest {
	
	/**A temporary folder for the files written and read*/
	@TempDir
	Path folder;
	
	@Test
	void parseIntParsesNumbers() {
		// Whitespace around the digits is accepted here.
		assertEquals(345, ProgramUtil.parseInt(" 345 "));
		assertEquals(-345, ProgramUtil.parseInt("-345"));
	}
	
	@Test
	void parseIntKeepsTheIntRange() {
		assertEquals(Integer.MAX_VALUE, ProgramUtil.parseInt("2147483647"));
		assertEquals(Integer.MIN_VALUE, ProgramUtil.parseInt("-2147483648"));
		// A ten-digit value that still fits must not be refused just for its length.
		assertEquals(1999999999, ProgramUtil.parseInt("1999999999"));
		// This is below Integer.MIN_VALUE, so the negative bound is checked as well as the
		// positive one.
		assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("-2888888888"));
		// One past Integer.MAX_VALUE.
		assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("2147483648"));
		assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("12345678901"));
	}
	
	@Test
	void parseIntRefusesWhatIsNotANumber() {
		// A null input gives NumberFormatException, the same as any other bad text.
		assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt(null));
		assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt(""));
		assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("12a"));
		// A minus sign is only allowed as the first character.
		assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("-1-2"));
		assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt("-"));
	}
	
	@Test
	void tryParseIntGivesValueOrFailure() {
		TryParseIntResult success= ProgramUtil.tryParseInt("42");
		assertTrue(success.isSuccess());
		assertEquals(42, success.getValue());
		TryParseIntResult failure= ProgramUtil.tryParseInt("abc");
		assertFalse(failure.isSuccess());
		// A failed parse holds null, so callers must check isSuccess before unboxing the value.
		assertNull(failure.getValue());
	}
	
	@Test
	void factorialMultipliesDownToOne() {
		assertEquals(1, ProgramUtil.factorial(0));
		// The result is 5*4*3*2*1 = 120.
		assertEquals(120, ProgramUtil.factorial(5));
	}
	
	@Test
	void factorialRefusesNumbersOutsideZeroToTwenty() {
		assertThrows(IllegalArgumentException.class, () -> ProgramUtil.factorial(-1));
		// -1 and 21 lie just outside the allowed range of 0 to 20.
		assertThrows(IllegalArgumentException.class, () -> ProgramUtil.factorial(21));
	}
	
	@Test
	void writeToFileWritesLineBreaksAsPlatformSeparator() throws Exception {
		Path file= folder.resolve("out.txt");
		ProgramUtil.writeToFile(file.toString(), "héllo ✓\ntwo");
		// Each \n must become the platform separator, and the non-ASCII characters must be stored
		// as UTF-8.
		assertEquals("héllo ✓"+ System.lineSeparator()+ "two", Files.readString(file, StandardCharsets.UTF_8));
	}
	
	@Test
	void readFileReadsBackWhatWasWritten() throws Exception {
		Path file= folder.resolve("out.txt");
		ProgramUtil.writeToFile(file.toString(), "grüß");
		assertEquals("grüß", ProgramUtil.readFile(file.toString()));
	}
	
	@Test
	void fileErrors() {
		// A missing file when reading gives the java.nio NoSuchFileException, but a missing folder
		// when writing gives the java.io FileNotFoundException.
		assertThrows(NoSuchFileException.class, () -> ProgramUtil.readFile(folder.resolve("missing.txt").toString()));
		assertThrows(IllegalArgumentException.class, () -> ProgramUtil.writeToFile(null, "text"));
		assertThrows(FileNotFoundException.class,
				() -> ProgramUtil.writeToFile(folder.resolve("missing").resolve("out.txt").toString(), "text"));
	}
}
