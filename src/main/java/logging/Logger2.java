/*
 * Logging contract covering plain, formatted and tagged messages, an enabled check, object dumping
 * and closing.
 */
package logging;

public interface Logger2 {
	 String getName() ;

	 boolean isEnabled();

	 void info(String msg);

	 void debug(String msg);

	 void info(String format, Object... arguments) ;

	 void error(String format, Object... arguments) ;

	 void close();

	 void logWithTagAndValue(String tag, String msg, Object value);

	 void logWithTag(String tag, String value);

	 void logValue(Object objectpassed, Boolean printOnNewLine);


}
