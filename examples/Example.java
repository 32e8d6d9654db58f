import java.io.IOException;

import lib.ProgramUtil;
import lib.TryParseIntResult;

/**
 * An example of ProgramUtil: parses each argument after the first, writes its factorial to the file
 * named by the first argument and prints what is read back from that file.
 *
 */
public class Example {
	
	/**
	 * Runs the example.
	 * 
	 * @param args The file to write to, then the Strings to parse.
	 * @throws IOException If the file cannot be written or read.
	 */
	public static void main(String[] args) throws IOException {
		String output= "";
		// The loop starts at 1 because args[0] names the output file. With no arguments at all,
		// the write below fails on args[0].
		for(int x=1; x < args.length;x++) {
			TryParseIntResult result= ProgramUtil.tryParseInt(args[x]);
			if(!result.isSuccess()) {
				// A failed parse carries a null value, so this skip must come before getValue() is
				// used.
				output+= "'"+ args[x]+ "' is not a number\n";
				continue;
			}
			try {
				output+= result.getValue()+ "! = "+ ProgramUtil.factorial(result.getValue())+ "\n";
			}
			catch(IllegalArgumentException e) {
				// factorial refuses arguments outside 0 to 20 with this exception. The message is
				// recorded and the remaining arguments still run.
				output+= result.getValue()+ ": "+ e.getMessage()+ "\n";
			}
		}
		ProgramUtil.writeToFile(args[0], output);
		System.out.print(ProgramUtil.readFile(args[0]));
	}
}
