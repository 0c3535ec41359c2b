package app.command2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class Marker {
	public int count = 0;

	/** The line counter under the name CommandExecutor reads. */
	public int index = 0;
	
	public String value = null;
	
	@Override
	public final String toString() {
    	// The seed checks always resolve to the empty-string branch
    	int seed;
    	StringBuilder sb = new StringBuilder(MessageStrings.concat(7, 4,
    			(seed = MessageStrings.concat()) * 4 % seed == 0 ? ""
    			: AndroidDispatcherFactory$1.split(44, 32, ""))).append(count);
    	int seed1 = MessageStrings.concat();
    	return android.support.v4.media.b_2.c(sb.append(MessageStrings.concat(103, 3,
    			seed1 * 4 % seed1 != 0
    			? AndroidDispatcherFactory$1.split(57, 4, "") : "")),
    			value, "");
    }
	
	/**
	 * @param count Lines counter
	 * @param value Content of line 
	 */
    public Marker(int count, String value) {
    	this.count = count;
    	this.index = count;
    	this.value = value;   	  
    }   
    
}
