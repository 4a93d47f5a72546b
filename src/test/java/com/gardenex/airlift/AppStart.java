package com.gardenex.airlift;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.gardenex.airlift.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app here: the stub server up and the launcher under Robolectric, its host, with the
 * screen written to target/screen.png. Run it as the README says; it is no test of its own.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppStart extends ScreenTest {

    @Test
    public void start() throws Exception {
        View screen = Robolectric.setupActivity(LoginActivity.class).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
