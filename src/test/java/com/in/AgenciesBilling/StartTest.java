/*
 * Covers the app's start: the connection screen that shows until a server and port are saved, the
 * migration of a version 1 Room database, and the Exit button ending the process. Each test drives
 * start() or restart() and checks the activity or fragment that results.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.in.AgenciesBilling.Local.RoomDb;

import org.junit.Test;

import java.security.Permission;

public class StartTest extends AppDriver {

    @Test
    public void firstStartAsksForTheServerThenOpensLoginAndLaterStartsGoStraightThere() throws Exception {
        // With no server saved, the first activity is the connection screen.
        assertTrue(start() instanceof Connection);
        click(R.id.btnsaveS);
        assertEquals("Enter the Server", toast());
        // The server is checked before the port, so an empty form names the server first.
        setText(R.id.txtserver, "127.0.0.1");
        click(R.id.btnsaveS);
        assertEquals("Enter the Port", toast());
        setText(R.id.txtport, String.valueOf(server.port()));
        click(R.id.btnsaveS);
        // Saving starts MainActivity; following the started intent lets the test check its first
        // fragment.
        assertTrue(follow(shadowOf(activity).getNextStartedActivity()) instanceof MainActivity);
        assertTrue(screen() instanceof loginfragment);
        assertEquals("http://127.0.0.1:" + server.port() + "/", MainActivity.ServerURL);

        // Once saved, a new start skips the connection screen.
        assertTrue(start() instanceof MainActivity);
        assertTrue(screen() instanceof loginfragment);
    }

    @Test
    public void aStartOnAVersion1DatabaseUpgradesItAndKeepsTheLocalRows() throws Exception {
        home(1);
        // Version 1 had no comid in ReceiptBill.
        SupportSQLiteDatabase db = RoomDb.getInstance(activity).getOpenHelper().getWritableDatabase();
        // Recreating ReceiptBill in its old shape and marking the database version 1 makes the
        // next open run the upgrade.
        db.execSQL("drop table ReceiptBill");
        db.execSQL("CREATE TABLE `ReceiptBill` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `custid` INTEGER NOT NULL, `ctype` TEXT, "
                + "`billno` TEXT, `saledate` INTEGER, `createddate` INTEGER, `amount` REAL NOT NULL, `balance` REAL NOT NULL, `receviedamt` REAL NOT NULL, `status` INTEGER NOT NULL)");
        db.setVersion(1);
        // Closing the database and dropping the cached instance makes restart() open it afresh.
        RoomDb.getInstance(activity).close();
        forgetDatabase();
        restart(1);
        // The three customers stored before the downgrade survive the upgrade.
        assertEquals(3, MainActivity.roomRepository.getAllcustomer(1).size());
    }

    @Test
    public void exitEndsTheApp() throws Exception {
        start();
        SecurityManager before = System.getSecurityManager();
        // This manager allows every permission but turns System.exit into an exception, so the
        // exit can be seen without ending the test JVM.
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
            // Reaching this line means exit was never called.
            throw new AssertionError("Exit did not end the app");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            // The earlier manager is put back even when the test fails, so later tests run as
            // before.
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }
}
