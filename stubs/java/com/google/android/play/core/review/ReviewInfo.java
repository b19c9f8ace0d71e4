// Stands in for Play Core's review info (opaque, empty).
package com.google.android.play.core.review;

public class ReviewInfo {
}
