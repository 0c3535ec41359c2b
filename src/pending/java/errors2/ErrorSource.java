package errors2;

import java.io.IOException;

public interface ErrorSource
{
    boolean isReady();
    
    IOException createException(final NetworkType type);
    
    NetworkType getSource();
}
