/*
 * Hands out a Logger2 for a given name.
 */
package logging;

public interface ILoggerFactory {
     Logger2 getLogger(String name);

}
