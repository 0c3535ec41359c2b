package gp;

import java.util.logging.Logger;

/** The logger that fine-level messages go to. */
public final class LogConfig {
    public static final Logger logger = Logger.getLogger(LogConfig.class.getName());

    private LogConfig() {
    }
}
