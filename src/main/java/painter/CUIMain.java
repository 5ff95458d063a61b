/*
 * Reads an image path and a scale factor from standard input and shrinks the image by that factor.
 * It prints the result as text art, then opens a preview window of the shrunken image.
 */
package painter;

import com.algorithm.math.var.frac.Frac;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Scanner;

import javax.imageio.ImageIO;

import painter.core.Convert;
import painter.frame.PreFrame;

public class CUIMain {

    public static void main(String[] args) {
        Frac scale = new Frac(0.1);

        System.out.print("Image file path\n> ");
        Scanner sc = new Scanner(System.in);
        // Backslashes become forward slashes and double quotes are removed, so a quoted path with
        // backslashes still resolves.
        String path = sc.next().replace("\\","/").replace("\"","");

        // The second input token is read as a double and replaces the starting 0.1.
        scale = new Frac(sc.nextDouble());
        BufferedImage bf;
        try {
            bf = ImageIO.read(new File(path));
            // ImageIO gives null for a file it cannot read as an image.
            if (bf == null) {
                throw new IOException();
            }
        } catch (IOException e) {
            System.out.println("Image not found ... (´ ・ω・`)");
            // After the message, an unchecked exception ends the program.
            throw new RuntimeException();
        }

        bf = Convert.lowImg(bf,scale);
        String str = Convert.toStr(bf);
        for(char c : str.toCharArray()){
            // A space follows each character, so every row prints at twice its pixel width.
            System.out.print(c+" ");
        }

        PreFrame sw = new PreFrame(bf);
        sw.setVisible(true);

    }
}
