/*
 * Appends to the builder passed in, so reusing one builder keeps growing its text across calls.
 */
package text;

public class FileNameBuilder {
    /** Appends id and suffix to the builder's text: "Video Status/" + "42" + "VID.mp4". */
    public static String build(StringBuilder builder, String id, String suffix) {
        return builder.append(id).append(suffix).toString();
    }
}
