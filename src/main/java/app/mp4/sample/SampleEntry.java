package app.mp4.sample;

import app.mp4.box.Box;

public abstract class SampleEntry extends Box {
	/**
	 * Starts at 1 and is written as a 16-bit unsigned value by the subclasses.
	 */
	public int dataReferenceIndex = 1;

	public SampleEntry(String type) {
		super(type);
	}
	
}
