package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import java.security.Permission;

public class StartTest extends AppDriver {

    @Test
    public void firstStartAsksForTheServerThenOpensLoginAndLaterStartsGoStraightThere() throws Exception {
        assertTrue(start() instanceof Connection);
        click(R.id.btnsaveS);
        assertEquals("Enter the Server", toast());
        setText(R.id.txtserver, "127.0.0.1");
        click(R.id.btnsaveS);
        assertEquals("Enter the Port", toast());
        setText(R.id.txtport, String.valueOf(server.port()));
        click(R.id.btnsaveS);
        assertTrue(follow(shadowOf(activity).getNextStartedActivity()) instanceof MainActivity);
        assertTrue(screen() instanceof loginfragment);
        assertEquals("http://127.0.0.1:" + server.port() + "/", MainActivity.ServerURL);

        assertTrue(start() instanceof MainActivity);
        assertTrue(screen() instanceof loginfragment);
    }

    @Test
    public void exitEndsTheApp() throws Exception {
        start();
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            click(R.id.btnExitE);
            throw new AssertionError("Exit did not end the app");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }
}
