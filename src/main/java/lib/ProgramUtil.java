package lib;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A Class containing commonly needed static methods 
 *
 */
public class ProgramUtil {
	
	/**Character encoding*/
	static final Charset ENCODING = StandardCharsets.UTF_8;
	
	/**Valid reference numbers for ParseInt Method*/
	private static final String[] numsRef= {"0","1","2","3","4","5","6","7","8","9"};
	
	/**Valid number literals for ParseInt Method*/
	private static final int[] numsLit= {0,1,2,3,4,5,6,7,8,9};
	
	/**Highest Integer possible in Java*/
	private static final char[] maxInt= {'2','1','4','7','4','8','3','6','4','7'};
	
	/**
	 * Parses a String as a Int.
	 * <p>
	 * A valid String for this method will have only the following characters: 0,1,2,3,4,5,6,7,8,9 at its
	 * beginning or any of the characters between them
	 * <p>
	 * The way the method works is that it will see if the current number in the String part of the set
	 * of valid numbers. If so, it will get the power of that number and add it to its final value.
	 * Otherwise, it will keep checking. If it does not find a single number from the set of valid numbers, 
	 * after it checks all of them, it will stop and throw a NumberFormatException.
	 * <p>
	 * The method continues this process for every number in the String. After that, it checks if the String
	 * value parsed is a valid Int, as explained in the next paragraph. It will then multiply the final value by -1,
	 * if the original String started with a '-', and return it as a int within which all numbers should be 
	 * interpreted as two's complement.
	 * <p>
	 * Depending on the length of the number, the method may or may not check if the number will fit 
	 * into a Int. The way this will check is by converting the String into an array of chars
	 * and going through it one at a time from the left. If a number is bigger in the array than the one at the same 
	 * index in maxInt array before any number is smaller, then the number really does not belong to the Integer range of values and will 
	 * throw a NumberFormatException.
	 * <p>
	 * If the length of the number is bigger than the number of digits in the highest value an Integer can have,
	 * then the method will stop and throw a NumberFormatException.
	 * 
	 * @param input The String to be evaluated. Cannot be null or empty, otherwise, NumberFormatException.
	 * @return The String parsed into an int.
	 * @throws NumberFormatException If the String contains any characters(except for '-' at the start) 
	 * contains numbers, who's sum is not within the set of values for a Int, is null, or is not a valid 
	 * number.
	 */
		public static int parseInt(String input) {
			//currently holds the int being returned.
			int result= -1;
			
			//holds the final value being parsed from input.
			long value= 0;
			
			if(input==null) {
				throw new NumberFormatException("null");
			}
			
			//After a trim, input will have '-edited out of input if was on the first character.
			input= input.trim();
			boolean negative= false;
			if(input.startsWith("-")) {
				input= input.substring(1);
				negative=true;
			}
			if(input.isEmpty()) {
				throw new NumberFormatException("'"+ input+ "' is not a number");
			}
			
			//Temporarily holds if a number is valid and the decimal place a particular character is on.
			boolean isNumber=true;
			// decPlace ends as 10^(length-1), the weight of the first digit. For "345" it is 100,
			// so the sum is 3*100+4*10+5 = 345.
			int decPlace=1;
			
			//Finds out what decimal place the current character is in order to multiply the number.
			for(int x= 0; x < input.length()-1;x++) {
				decPlace*=10;
			}
			
			for(int x=0; x < input.length();x++) {
				
				//tempNum gets the number of the current character and if flag determines if the method has 
				//found a valid number.
				String tempNum= ""+input.charAt(x);
				boolean flag= false;
			
				// Each character is compared against all ten digit strings. Only at the last
				// reference, with no match found, is the whole input marked as not a number.
				for(int y=0;y< numsRef.length;y++) {
				
					if(tempNum.equals(numsRef[y])){
					
						value+=numsLit[y]*decPlace;
						flag= true;
					}
					else if(y == numsRef.length-1&&!flag) {
						isNumber= false;
					}
				}
				// Each following character is worth one tenth of the previous one, so decPlace
				// steps down from the leading weight to 1 at the last digit.
				decPlace/=10;
			}
			// The long is narrowed before the range checks run. For "-2147483648", value is
			// 2147483648, the cast gives -2147483648, and the later *-1 leaves it at -2147483648
			// in two's complement.
			result= (int)value;
			// Non-digit characters are reported only after the full loop, so the message shows the
			// input with the leading '-' already removed.
			if(!isNumber) {
				throw new NumberFormatException("'"+ input+ "' is not a number");
			}
			// The length rule runs after parsing. More than ten digits always throws, and exactly
			// ten digits are checked from the left against maxInt.
			if(input.length()==maxInt.length){
				for(int x=0;x < input.length();x++) {
					// Once a digit is below the matching maxInt digit, the value fits. A digit above it
					// throws, except a negative's last digit '8', so "-2147483648" (one past
					// Integer.MAX_VALUE in magnitude) is accepted while "2147483648" throws on its
					// last digit.
					if(input.charAt(x)< maxInt[x]) {
						break;
					}
					if(input.charAt(x)> maxInt[x] &&!(negative&&x==input.length()-1&&input.charAt(x)<='8')) {
						throw new NumberFormatException("'"+ input+"' is too large to be an Integer");
					}
				}
			}
			else if(input.length()> maxInt.length) {
				throw new NumberFormatException("'"+ input+ "' is too large to be an Integer");
			}
			if(negative) {
				result*=-1;
			}
			return result;
		}
		
		/**
		 * Parses a String as a Int without stopping the program in case it finds a NumberFormatException.
		 * Null characters or empty String will automatically fail.
		 * This method will catch a NumberFormatException if fired, and instead put into a object within which 
		 * its success state and value are floating variables. Always check for the success state before attempting 
		 * to use the value.
		 * 
		 * @param input The String to be evaluated.
		 * @return A TryParseIntResult object which contains a success state and the actual value (can be null).
		 */
		public static TryParseIntResult tryParseInt(String input) {
			TryParseIntResult result= null;
			int value=0;
			try {
				// Any NumberFormatException from parseInt, including one for null or empty input,
				// becomes a failed result.
				value= parseInt(input);
				result= new TryParseIntResult(true, value);
			}
			catch(NumberFormatException e) {
				// A failed result carries null instead of a number, so callers must check the
				// success state first.
				result= new TryParseIntResult(false, null);
			}
			return result;
		}
		
		/**
		 * Calculates and returns the factorial of a number.
		 * The argument must be greater than or equal to 0 and also less than or equal to 20 or else an 
		 * IllegalArgumentException. The reason is because input outside this range will result in the 
		 * answer being too big or negative to show as a long. 0! will always return 1.
		 *
		 * @param num The number to take the factorial of, must be between 0 and 20 inclusive.
		 * @return The factorial of num, which is num*(num-1)*(num-2)...1
		 */
		public static long factorial(int num) {
			long result=num;
			// Zero returns 1 before the range test. Negatives and values above 20 throw, since 21!
			// no longer fits in a long.
			if(num==0) {
				return 1;
			}
			else if(!(num >=0 && num <=20)) {
				throw new IllegalArgumentException("Number must be between 0 and 20 inclusive");
			}
			else if(num>1) {
				// Recursion multiplies num by (num-1)!, for example 4 -> 4*3*2*1 = 24. At num 1
				// the value of result, 1, is returned as is.
				num--;
				result*=(factorial(num));
			}
			return result;
		}

		/**
		 * Reads data from a file and stores it as a String.
		 * If the file is blank, a blank String will be returned.
		 * 
		 * @param filePath The file to be read (and for its path, accepts absolute paths and paths relative to the project)
		 * @return A String with the file data
		 * @throws NoSuchFileException If the filePath doesn't exist
		 */
		public static String readFile(String filePath) throws NoSuchFileException{
			
			//Checks if the file exists and throws a NoSuchFileException if not.
			File temp= new File(filePath);
			// A missing path throws here, while read errors further down return an empty String
			// instead.
			if(!temp.exists()) {
				throw new NoSuchFileException("No file found for path "+ filePath);
			}
			
			//Creates a Path object and invokes the Files.readAllBytes() to return the file data in a String.
			//Read errors are ignored and leave the result blank.
			Path path = Paths.get(filePath);
			String fileData="";
			try {
				fileData= new String(Files.readAllBytes(path), ENCODING);
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
			return fileData;
		}
		
		/**
		 * Writes the argument output to a file. This will create a new file if it's necessary and if there is already a file, its
		 * contents will be overwritten.
		 * @param filePath The path to write the file to (can be absolute path, or path relative to the project)
		 * @param output The text to write to the file
		 * @throws FileNotFoundException If there is an invalid path
		 * @throws IllegalArgumentException If path or output is null
		 */
		public static void writeToFile(String filePath, String output) throws FileNotFoundException{
			
			//Opens the file for writing, creating it if needed; any IOException is reported as a
			//FileNotFoundException for the given path.
			File newFile= null;
			if(filePath==null||output==null) {
				throw new IllegalArgumentException("Null file path or output");
			}
			BufferedWriter write= null;
			try {
				newFile= new File(filePath);
				// Opening the FileWriter already creates or truncates the file, so createNewFile
				// below finds it existing.
				FileWriter fWriter= new FileWriter(newFile, ENCODING);
				write= new BufferedWriter(fWriter);
				newFile.createNewFile();
				//Line breaks are written as the platform's line separator.
				for(int x=0; x < output.length();x++) {
					if(output.charAt(x)=='\n') {
						// Each '\n' is written as the platform line separator, so on Windows it
						// becomes "\r\n".
						write.write(String.format("%n"));
					}
					else {
						write.write(output.charAt(x));
					}
				}
			} catch (IOException e1) {
				// Any IOException while opening or writing is rethrown as FileNotFoundException,
				// losing the original cause.
				throw new FileNotFoundException("Invalid directory for path " +filePath);
			}
			finally {
				try {
				if(write!=null) {
					// Closing flushes the buffer. Without it, buffered text would never reach the
					// file, so a failed close is thrown like a failed write.
					write.close();
				}
				} catch (Exception e) {
					throw new FileNotFoundException("Error in closing the BufferedWriter"+e);
				}
			}
		}
}
