// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a caption format); nothing in the app calls it.
package v4;

import java.util.List;

public class CaptionFormat {
    public String id;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int accessibilityChannel;
    public List<byte[]> initializationData;

    public CaptionFormat(CaptionStyle style) {
        id = style.id;
        mimeType = style.mimeType;
        language = style.language;
        selectionFlags = style.selectionFlags;
        accessibilityChannel = style.accessibilityChannel;
        initializationData = style.initializationData;
    }
}
