/*
 * Holds static helpers: lowImg redraws an image at a fractional scale into an RGB buffer, and
 * toStr turns each pixel into a character by its brightness, one text line per pixel row. Scaling
 * first keeps the text small, since each remaining pixel becomes one character.
 */
package painter.core;

import com.algorithm.math.var.frac.Frac;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * 実質static ＝ 静的クラス ＝ ユーティリティクラス
 */
public final class Convert {
    private Convert(){
        // new 禁止
    }

    public static BufferedImage lowImg(BufferedImage bf, Frac scale){
        // Scaled sizes are truncated, so a width of 640 at scale 0.1 becomes 64; a scale that
        // makes either side 0 makes the BufferedImage constructor throw.
        int w = (int) scale.times(bf.getWidth()).doubleValue();
        int h = (int) scale.times(bf.getHeight()).doubleValue();

        //画像を生成
        BufferedImage low = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        //描写環境
        Graphics2D g2 = low.createGraphics();
        //画像を描画
        g2.drawImage(bf, 0, 0, w, h, null);
        g2.dispose();

        return low;
    }

    /**
     * 画像→文字列
     */
    public static String toStr(BufferedImage bf){
        StringBuilder str = new StringBuilder();
        for(int y = 0;y < bf.getHeight();y++){
            for(int x = 0;x < bf.getWidth();x++){
                // getRGB returns packed ARGB, and this Color constructor ignores the alpha bits.
                Color rgbc = new Color(bf.getRGB(x, y));
                // The brightness, the mean of red, green and blue: black gives 0 and white 255.
                int rgb = (rgbc.getRed() + rgbc.getGreen() + rgbc.getBlue()) / 3;
                // 値に応じて濃い文字から薄い文字を割り当てる
                double d = 1.0;
                // Because d is 1.0, the thresholds apply as written and the first match wins:
                // brightness 100 is not below 85 but is below 102, so it gives "i", and anything
                // of 240 or more becomes a space.
                if(rgb < 28*d) str.append("#");
                else if(rgb < 42*d) str.append("U");
                else if(rgb < 51*d) str.append("L");
                else if(rgb < 68*d) str.append("I");
                else if(rgb < 85*d) str.append("l");
                else if(rgb < 102*d) str.append("i");
                else if(rgb < 119*d) str.append("*");
                else if(rgb < 170*d) str.append(";");
                else if(rgb < 187*d) str.append(":");
                else if(rgb < 204*d) str.append(".");
                else if(rgb < 240*d) str.append("'");
                else str.append(" ");
            }
            // A newline closes each pixel row.
            str.append("\n");

        }

        return str.toString();
    }
}
