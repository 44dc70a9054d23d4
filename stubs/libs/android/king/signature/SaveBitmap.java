// Stand-in for the king signature pad library (android.king.signature): the EventBus event PaintActivity posts
// when the user saves a signature.
package android.king.signature;

import android.graphics.Bitmap;

public class SaveBitmap {
    private final boolean success;
    private final Bitmap bitmap;

    /** {@code bitmap} is the signature, or null when the pad was saved empty. */
    public SaveBitmap(boolean success, Bitmap bitmap) {
        this.success = success;
        this.bitmap = bitmap;
    }

    public boolean isSuccess() {
        return success;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
