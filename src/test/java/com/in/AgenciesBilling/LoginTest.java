/*
 * Covers the login screen and what follows it. Load Master pulls cashiers, companies, customers,
 * items and receipt bills from the test server into Room, and a failed load leaves the earlier
 * tables as they were. Also covered: the password keypad and its back key, and a home screen that
 * keeps the chosen company until logout. The cashier spinner is empty until a load has run, so
 * each test loads master data before picking a cashier.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Spinner;

import com.in.AgenciesBilling.Model.Customer;

import org.junit.Test;

public class LoginTest extends AppDriver {

    @Test
    public void loadMasterReplacesTheLocalTablesWithTheServersData() throws Exception {
        connect();
        // Before any load the spinner holds no cashier, showing that cashiers come only from the
        // server.
        assertEquals(0, ((Spinner) activity.findViewById(R.id.cmbcashier)).getCount());
        loadMaster();
        assertEquals("All Data Loaded. Restart App !!!.", toast());
        assertEquals(3, ((Spinner) activity.findViewById(R.id.cmbcashier)).getCount());
        assertEquals(3, MainActivity.roomRepository.getAllCompanyname().size());
        // Every stored customer of company 1 is checked, so a CASH entry in any letter case
        // anywhere fails the test.
        for (Customer customer : MainActivity.roomRepository.getAllcustomer(1)) {
            assertFalse(customer.getCustomername().equalsIgnoreCase("CASH"));
        }
        assertFalse(MainActivity.roomRepository.getAllcustomer(1).isEmpty());
        assertFalse(MainActivity.roomRepository.getAllitemmaster(1).isEmpty());
        assertFalse(MainActivity.roomRepository.getReceiptBill(2, 1).isEmpty());
        // The company's bill-wise setting is copied into this static during the load.
        assertEquals(1, MainActivity.ReceiptBillWise);
    }

    @Test
    public void aFailedLoadMasterShowsTheErrorAndKeepsTheLastData() throws Exception {
        connect();
        loadMaster();
        server.stop();
        click(R.id.btn_refresh);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // With the server stopped the connection fails, and the toast carries the error text
        // naming the host.
        assertTrue(toast().contains("127.0.0.1"));
        assertFalse(activity.isFinishing());
        assertTrue(screen() instanceof loginfragment);
        // The three cashiers of the first load are still there after the failed one.
        assertEquals(3, MainActivity.roomRepository.getAllcashier().size());

        // a server that answers with an error status
        answering(500, "");
        // An HTTP 500 on the cashier download ends the load with a fixed message.
        click(R.id.btn_refresh);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Cashier Download Failed.", toast());
        // All three tables keep the first load's rows, so a failed download leaves nothing half
        // replaced.
        assertEquals(3, MainActivity.roomRepository.getAllcashier().size());
        assertEquals(3, MainActivity.roomRepository.getAllCompanyname().size());
        assertFalse(MainActivity.roomRepository.getAllcustomer(1).isEmpty());
    }

    @Test
    public void loginChecksThePasswordAndOpensTheHomeScreen() throws Exception {
        connect();
        loadMaster();
        select(R.id.cmbcashier, "RAVI");
        // Login with no digits typed is refused before any password check.
        key(R.id.logingrid, "Login");
        assertEquals("Enter Password", toast());
        key(R.id.logingrid, "1");
        key(R.id.logingrid, "2");
        // Back removes only the last digit, so "12" becomes "1".
        click(R.id.btn_login_back);
        assertEquals("1", text(R.id.password));
        key(R.id.logingrid, "Login");
        // "1" is not this cashier's password; the right one, "111", is entered next.
        assertEquals("Invaild Password", toast());
        login("RAVI", "111");
        assertTrue(screen() instanceof homepagefragment);
        assertEquals("RAVI", MainActivity.toolbar.getTitle().toString());
        // The stored cashier id is the server's id for the chosen cashier, 2 here.
        assertEquals(2, MainActivity.LoginCashierid);
    }

    @Test
    public void homeScreenKeepsTheCompanyAndLogoutReturnsToLogin() throws Exception {
        home(2);
        assertEquals(2, MainActivity.CompanyRefid);
        // Leaving the balance screen by its back button must not reset the company to the default.
        click(R.id.btnbalance);
        click(R.id.btnbackBN);
        assertTrue(screen() instanceof homepagefragment);
        assertEquals(2, MainActivity.CompanyRefid);
        assertEquals("LAKSHMI TRADERS", String.valueOf(((Spinner) activity.findViewById(R.id.cmbCompany)).getSelectedItem()));

        // A fresh start after login opens home, not login, with the default user's name in the
        // toolbar.
        start();
        assertTrue(screen() instanceof homepagefragment);
        assertEquals("ADMIN", MainActivity.toolbar.getTitle().toString());
        // After logout a further start stays on login, so the logged-in state was cleared.
        click(R.id.btnlogout);
        assertTrue(screen() instanceof loginfragment);
        start();
        assertTrue(screen() instanceof loginfragment);
    }
}
