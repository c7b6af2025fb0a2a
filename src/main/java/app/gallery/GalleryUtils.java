package app.gallery;

/**
 * The gallery's small static helpers. R8 had merged the datatransport registrar's component
 * factory (TransportRegistrar's TransportFactory lambda) into this class; that part is the
 * firebase-datatransport library's own and is left to it.
 */
public final class GalleryUtils {
    /**
     * Maps types 1 to 4 onto 0 to 3, and type 5 onto -1. Any other value throws
     * NullPointerException.
     */
    public static int toZeroBasedIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 3) {
            return 2;
        }
        if (type == 4) {
            return 3;
        }
        if (type != 5) {
            throw new NullPointerException();
        }
        return -1;
    }

    /**
     * A linear map with endIn as the scale. For example, input 3, startIn 1, endIn 2 and startOut
     * 10 give 14.
     */
    public static float interpolate(float input, float startIn, float endIn, float startOut) {
        return (input - startIn) * endIn + startOut;
    }

    public static String typeName(int type) {
        if (type == 1) {
            return "VirtualTour";
        }
        if (type == 2) {
            return "Video";
        }
        if (type == 3) {
            return "GalleryItem";
        }
        // Unknown types return the text "null", not a null reference.
        return "null";
    }
}
