/*
 * Drives the customer-create screen end to end against the test server. A saved customer must
 * reach the server with its text fields upper-cased, land in the local Room table under the
 * server's new id, appear in its area's customer list and come back with the next Load Master. A
 * blank name, or a text answer from the server instead of an id, must store nothing and keep the
 * form. Each test opens the home screen of company 1, then works through clicks, text entry and
 * the Yes answer to the dialog that follows each Save.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Spinner;

import com.in.AgenciesBilling.Model.Customer;

import org.junit.Test;

import officeserver.OfficeServer;

public class CustomerCreateTest extends AppDriver {

    @Test
    public void newCustomerIsCreatedOnTheServerStoredAndListed() throws Exception {
        home(1);
        click(R.id.btncustomer);
        // The later findViewById calls depend on this fragment being the one on screen.
        assertTrue(screen() instanceof customercreatefragment);
        Spinner areas = activity.findViewById(R.id.cmbAreaName);
        // The area spinner is filled from the stored areas; the fixture holds two, so the count
        // and first entry pin down the load order.
        assertEquals(2, areas.getCount());
        assertEquals("MARKET ROAD", String.valueOf(areas.getItemAtPosition(0)));
        select(R.id.cmbAreaName, "TOWN");
        // Input is typed in lower case so the checks below show which fields get upper-cased:
        // name, both addresses and city do, while the GSTIN is sent as typed.
        fill("sri murugan stores", "5 east street", "near bus stand", "madurai", "9876543210", "33abcde1234f1z5");
        click(R.id.btnsave);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The post completes asynchronously, so the test polls for the success toast before
        // reading the server's list.
        waitFor(() -> "Customer Created Successfully".equals(toast()));

        // The newest posted customer is the last element; 10 is the id handed out after the
        // server's nine fixture customers.
        OfficeServer.Customer posted = server.customers.get(server.customers.size() - 1);
        assertEquals(10, posted.id);
        assertEquals("SRI MURUGAN STORES", posted.customername);
        assertEquals("5 EAST STREET", posted.address1);
        assertEquals("NEAR BUS STAND", posted.address2);
        assertEquals("MADURAI", posted.city);
        assertEquals("9876543210", posted.mobileNo);
        assertEquals("33abcde1234f1z5", posted.gstinno);
        // TOWN has area ref 1, and comid 1 is the company opened by home(1).
        assertEquals(Integer.valueOf(1), posted.areamasterrefId);
        assertEquals(1, posted.comid);
        // Reading the local row by the server's id shows that the returned id, not a locally made
        // one, is what gets stored.
        Customer stored = MainActivity.roomRepository.getCustomerSingle(10);
        assertEquals("SRI MURUGAN STORES", stored.getCustomername());
        assertEquals("MADURAI", stored.getCity());
        assertEquals("", text(R.id.txtcustomername));
        assertEquals("", text(R.id.txtcity));

        // the customer list of the Bill button, for that area
        start();
        click(R.id.btntoken);
        select(R.id.cmbAreaName, "TOWN");
        assertTrue(listed("SRI MURUGAN STORES"));

        // and it comes back with the next Load Master
        start();
        // Logout leads to the login screen, where Load Master replaces the local tables, so the
        // row read back afterwards came from the server, area ref included.
        click(R.id.btnlogout);
        loadMaster();
        stored = MainActivity.roomRepository.getCustomerSingle(10);
        assertEquals("SRI MURUGAN STORES", stored.getCustomername());
        assertEquals(Integer.valueOf(1), stored.getAreamasterrefId());
    }

    @Test
    public void emptyNameOrARefusedAnswerCreatesNothingAndClearEmptiesTheForm() throws Exception {
        home(1);
        click(R.id.btncustomer);
        // A name of spaces only must count as empty, so the check has to trim.
        fill("  ", "5 east street", "", "madurai", "", "");
        click(R.id.btnsave);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Enter CustomerName", toast());
        // Nine is the server's fixture count, so nothing was posted.
        assertEquals(9, server.customers.size());

        // the server answers with text, not a new id: the app shows it as it is and keeps the form
        server.companies.remove(0);
        setText(R.id.txtcustomername, "sri murugan stores");
        click(R.id.btnsave);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "No company with id 1".equals(toast()));
        // No local row under id 10: a text answer is never taken as a new id.
        assertNull(MainActivity.roomRepository.getCustomerSingle(10));
        // The name stays as typed, in lower case, so the form was not cleared or rewritten.
        assertEquals("sri murugan stores", text(R.id.txtcustomername));

        click(R.id.btnclear);
        // Clear must empty all six fields, including those this test never filled.
        for (int id : new int[]{R.id.txtcustomername, R.id.txtaddress1, R.id.txtaddress2, R.id.txtcity, R.id.txtMobileNo, R.id.txtgstinno}) {
            assertEquals("", text(id));
        }
    }

    /**
     * Sets the six form fields in screen order; an empty string leaves a field blank for the
     * validation cases.
     */
    private void fill(String name, String address1, String address2, String city, String mobile, String gstin) {
        setText(R.id.txtcustomername, name);
        setText(R.id.txtaddress1, address1);
        setText(R.id.txtaddress2, address2);
        setText(R.id.txtcity, city);
        setText(R.id.txtMobileNo, mobile);
        setText(R.id.txtgstinno, gstin);
    }

    /** Whether the customer list shows a card with this name. */
    private boolean listed(String name) {
        // List contains compares with equals, so the name must match the card's text exactly, case
        // included.
        return texts(R.id.gridView1, R.id.custname).contains(name);
    }
}
