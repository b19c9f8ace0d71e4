// Stand-in (compile only) for a minified Play Core internal type; nothing in the app calls it.
package assetpacks;

public class ExtractionResult {
}
