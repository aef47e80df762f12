/*
 * Round-trips the first argument through the charset named by the second argument. It encodes the
 * text, then decodes the full byte range again with the same charset.
 */
import java.nio.charset.Charset;
import java.util.Arrays;

import us.ralnotec.tools.CharsetString;

/**
 * Prints the charset's name, the text's bytes in it and the text decoded back.
 */
public class Example {
  
  public static void main(String[] args) {
    // Both arguments are required, and Charset.forName throws on a name it does not know.
    CharsetString text = CharsetString.from(args[0], Charset.forName(args[1]));
    byte[] bytes = text.getBytes();
    System.out.println(text.getCharsetString());
    System.out.println(Arrays.toString(bytes));
    System.out.println(CharsetString.from(bytes, 0, bytes.length, text.getCharset()));
  }
  
}
