// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a caption format builder); nothing in the app calls it.
package v4;

import java.util.List;

public class CaptionStyle {
    public String id;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
