// Stand-in for the MP4 library's audio specific config descriptor (the build doesn't serve the library): the
// type of app.mp4.DecoderConfigDescriptor.audioSpecificInfo, nested in it. Type only.
package app.mp4;

public abstract class AudioSpecificInfo extends BaseDescriptor {
}
