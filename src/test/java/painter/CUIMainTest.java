/*
 * Runs the console entry point with scripted standard input and captured output, checking the
 * printed character art of a shrunk image, that a preview window opens, and that a missing file
 * ends the run with a message.
 */
package painter;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CUIMainTest {
    /**
     * The real streams are kept so that each test can put them back after swapping in its own.
     */
    private final PrintStream out = System.out;
    private final InputStream in = System.in;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @AfterEach
    void restore() {
        System.setOut(out);
        System.setIn(in);
        // Closes the preview windows a run leaves open.
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    private void run(String input) {
        System.setOut(new PrintStream(printed, true));
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        CUIMain.main(new String[0]);
    }

    @Test
    void printsTheShrunkImageAndOpensThePreview(@TempDir Path dir) throws Exception {
        // Three 20-pixel-wide bands: black, white, yellow.
        BufferedImage image = new BufferedImage(60, 20, BufferedImage.TYPE_INT_RGB);
        // the left third stays black
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(20, 0, 20, 20);
        g.setColor(Color.YELLOW);
        g.fillRect(40, 0, 20, 20);
        File png = dir.resolve("areas.png").toFile();
        ImageIO.write(image, "png", png);

        // Path and scale 0.5 go on one line, so the 60×20 image prints as 10 rows of 30 cells, ten
        // per band.
        run(png.getPath() + " 0.5\n");

        String art = printed.toString();
        // Output after the prompt "> " is split into rows at each newline followed by a space.
        String[] rows = art.substring(art.indexOf("> ") + 2).split("\n ");
        assertEquals(10, rows.length);
        for (String row : rows) {
            assertEquals("# ".repeat(10) + "  ".repeat(10) + ": ".repeat(10), row);
        }
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && f.getTitle().equals("プレビュー")));
    }

    @Test
    void aMissingFileEndsTheRun() {
        assertThrows(RuntimeException.class, () -> run("no/such.png 0.5\n"));
        assertTrue(printed.toString().contains("Image not found ..."));
    }
}
