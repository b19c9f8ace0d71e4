/*
 * Plain text holder that DatabaseHelper.list fills field by field; a null column leaves its field
 * null.
 */
package app.model;

/**
 * One row of the favourites or downloads table. For a download, filePath is the local file;
 * for a favourite it is the path or url the video was liked with.
 */
public class VideoItem {
    public String videoId;
    public String filePath;
    public String thumbnail;
    public String views;
    public String downloads;
    public String tag;
    public String title;
}
