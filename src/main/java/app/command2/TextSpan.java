package app.command2;

import codec.StringCodec;

import app.scan.ValueFormatter;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.esf.SignerLocation$1;

import strings.StringTable;

public final class TextSpan {
	public String text = "";
	
	public int start = -1;
	
	public int end = -1;	
	
	public boolean enabled = false;
	
	public boolean visible = false;
	
	public boolean selected = false;

    @Override
    public final String toString() {
    	// The seed checks always resolve to the empty-string branch
    	int seed;
    	StringBuilder sb = new StringBuilder(StringTable.decode(116, 5,
    			(seed = StringTable.seed()) * 3 % seed != 0
    			? SignerLocation$1.copyValueOf("", 73) : ""))
    			.append(text);
    	int seed1 = StringTable.seed();
    	StringBuilder sb1 = sb.append(StringTable.decode(125, 1,
    			seed1 * 2 % seed1 == 0 ? ""
    			: AndroidDispatcherFactory$1.split(1, 101, ""))).append(start);
    	int seed2 = StringTable.seed();
    	return ValueFormatter.appendLast(sb1.append(StringTable.decode(53, 3,
    			seed2 * 2 % seed2 == 0 ? "" : StringCodec.decode(48, 106, ""))),
    			end, "");
    }

    
    /**
     * Constructor for span found on a string
     * @param text Text to show
     * @param start First index
     * @param end Last index
     * @param enabled If text will be enabled
     * @param visible If text will be visible
     * @param selected If text will be selected
     */
    public TextSpan(String text, int start, int end, boolean enabled, boolean visible, boolean selected) {
    	this.text = text;   	  
    	this.start = start;
    	this.end = end;   	  
    	this.enabled = enabled;
    	this.visible = visible;   
    	this.selected = selected;   
    }
    

}
