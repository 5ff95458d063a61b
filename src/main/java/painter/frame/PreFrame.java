/*
 * Shows an image in a Swing window, stretched to the frame's current size on every repaint;
 * closing the window exits the program.
 */
package painter.frame;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * プレビュー
 */
public class PreFrame extends JFrame {
    BufferedImage image;

    public PreFrame(BufferedImage bf) {
        image = bf;
        setTitle("プレビュー");
        // The width is fixed at 400 and the height follows the aspect ratio with integer division,
        // so a 64×48 image gives 400×300.
        setBounds(10, 10, 400, 400 * bf.getHeight()/bf.getWidth());
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    @Override
    public void paint(Graphics g){
        super.paint(g);
        g.setColor(Color.WHITE);
        g.drawImage(image,0,0,getWidth(),getHeight(),null);
    }

}
