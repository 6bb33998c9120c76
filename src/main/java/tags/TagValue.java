/*
 * Wraps an int tag as a Kind; toString prints "Empty" for tag 7 and Object's default text for any
 * other tag.
 */
package tags;

import kinds.Kind;

public final class TagValue implements Kind
{
	
	public TagValue(final int tag) {
        this.tag = tag;
    }

    @Override
    public final String toString() {
		switch (tag) {
	        case 7:
	            return "Empty";
		}
        return super.toString();
    }
	
	public final int tag;
	
}
