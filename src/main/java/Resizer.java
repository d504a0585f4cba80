import javax.microedition.lcdui.Image;

public class Resizer {

    /**
     * Returns a new image scaled by factorX across and factorY down, picking the nearest source
     * pixel for each new one. A factorY of 0 scales the height by factorX too, which keeps the
     * picture's proportions.
     */
    public static Image resizeImage(Image src, float factorX, float factorY){
        // A factorY of exactly 0 means "keep proportions"; any other value, even a tiny one, is
        // used as given.
        if (factorY == 0) factorY = factorX;
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        // The cast truncates, so 320 pixels at 0.55 give 176.
        int newWidth = (int)(srcWidth * factorX);
        int newHeight = (int)(srcHeight * factorY);

        int srcRGB[] = new int[srcWidth * srcHeight];
        src.getRGB(srcRGB, 0, srcWidth, 0, 0, srcWidth, srcHeight);

        int newRGB[] = new int[newWidth * newHeight];
        for (int y = 0; y < newHeight; y++){
            // Integer division keeps every source row below srcHeight; shrinking 160 rows to 88
            // reads row 158 for row 87.
            int srcY = y * srcHeight / newHeight;
            for (int x = 0; x < newWidth; x++){
                newRGB[y * newWidth + x] = srcRGB[srcY * srcWidth + x * srcWidth / newWidth];
            }
        }
        return Image.createRGBImage(newRGB, newWidth, newHeight, true);
    }
}
