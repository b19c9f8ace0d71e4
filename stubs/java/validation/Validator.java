// Stand-in (compile only) for a minified Play Core internal type; nothing in the app calls it.
package validation;

import assetpacks.ExtractionResult;

public class Validator {
    public static void validate(ExtractionResult result) {
    }
}
