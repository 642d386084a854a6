/*
 * Exercises the receipt screen, reached through the receipt button and a customer card. It checks
 * keypad entry into the touched field, the two date pickers, bill-wise allocation of the amount
 * over the customer's open bills, saving and its refusals, printing through a shadowed printer
 * device, editing a saved receipt, and the OTP button. Receipt numbers come from a stored
 * sequence, so each save moves the next screen on from "Receipt No : 1" to 2 and so on. Save and
 * print both go through a confirmation dialog that the helpers answer with Yes.
 */
package com.in.AgenciesBilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.AdapterView;


import com.in.AgenciesBilling.Model.Receipt;
import com.in.AgenciesBilling.ModelClass.ReceiptUpload;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReceiptTest extends AppDriver {

    @Test
    public void screenShowsTheCustomerAndNumberAndTheKeypadFillsTheTouchedField() throws Exception {
        home(1);
        openReceipt("RAMESH STORES");
        assertEquals("RAMESH STORES", text(R.id.lblcustomernameRe));
        // With no receipt saved today the number starts at 1.
        assertEquals("Receipt No : 1", MainActivity.lbltokenno.getText().toString());
        // The date field defaults to today in the same yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(R.id.dtpdate));
        type(R.id.txtamount, "12.5");
        type(R.id.txtchequeNo, "45");
        type(R.id.txtrtgs, "7");
        type(R.id.txtless, "3");
        // CLEAR acts only on the field last typed into, here the less field; the other three keep
        // their values.
        key(R.id.receiptgrid, "CLEAR");
        assertEquals("12.5", text(R.id.txtamount));
        assertEquals("45", text(R.id.txtchequeNo));
        assertEquals("7", text(R.id.txtrtgs));
        assertEquals("", text(R.id.txtless));
        // "." is taken once, and on an empty field as "0."
        type(R.id.txtamount, ".");
        // The second dot is dropped because the field already holds one.
        type(R.id.txtless, "..");
        assertEquals("12.5", text(R.id.txtamount));
        assertEquals("0.", text(R.id.txtless));
        // Calendar months are zero-based, so 2 is March and 3 is April, as the dates 2024-03-15
        // and 2024-04-02 checked below show.
        pickDate(R.id.fromdatepick, 2024, 2, 15);
        pickDate(R.id.fromdatepick1, 2024, 3, 2);
        assertEquals("2024-03-15", text(R.id.dtpdate));
        assertEquals("2024-04-02", text(R.id.dtpcdate));
    }

    @Test
    public void saveStoresTheReceiptItsSequenceAndItsBillAllocations() throws Exception {
        home(1);
        openReceipt("RAMESH STORES");
        type(R.id.txtamount, "1200");
        // A balance tap allocates the smaller of the bill's balance and the amount still free: of
        // 1200, the first bill takes its 1000 and the second the remaining 200.
        tapBill(0, R.id.lblbalance);
        tapBill(1, R.id.lblbalance);
        assertEquals("1000.0", billCell(0, R.id.lblreceiptamt));
        assertEquals("200.0", billCell(1, R.id.lblreceiptamt));
        // Tapping the allocated cell sets that share back to 0; the next balance tap finds 1200 -
        // 200 = 1000 free and restores 1000.
        tapBill(0, R.id.lblreceiptamt);
        assertEquals("0.0", billCell(0, R.id.lblreceiptamt));
        tapBill(0, R.id.lblbalance);
        assertEquals("1000.0", billCell(0, R.id.lblreceiptamt));
        save();
        assertEquals("Receipt Added Successfully", toast());
        // A successful save returns to the customer list.
        assertTrue(screen() instanceof Customerfragment);

        List<Receipt> receipts = MainActivity.roomRepository.getReceiptentry(1);
        assertEquals(1, receipts.size());
        assertEquals(2, receipts.get(0).getCustomerid());
        assertEquals(1200f, receipts.get(0).getAmount(), 0);
        assertEquals(1, receipts.get(0).getReceiptno());
        // getmaxreceiptNo is keyed by today at midnight, which is why today() strips the time.
        assertEquals(1, (int) MainActivity.roomRepository.getmaxreceiptNo(today()).get(0).getRefno());
        List<ReceiptUpload> bills = MainActivity.roomRepository.getReceiptentryBillwise(1);
        assertEquals(2, bills.size());
        // Allocation rows follow the grid order, with the bills' sale ids 1001 and 1002.
        assertEquals(1001, bills.get(0).getSaleid());
        assertEquals(1000f, bills.get(0).getRamount(), 0);
        assertEquals(1002, bills.get(1).getSaleid());
        assertEquals(200f, bills.get(1).getRamount(), 0);
        assertEquals("S", bills.get(1).getCtype());

        tapCustomer("RAMESH STORES");
        assertEquals("Receipt No : 2", MainActivity.lbltokenno.getText().toString());
        // The second bill had 500; after the 200 received it shows 300.
        assertEquals("300.0", billCell(1, R.id.lblbalance));
        // A second receipt on the bill: it is listed once, less both.
        type(R.id.txtamount, "100");
        tapBill(1, R.id.lblbalance);
        save();
        tapCustomer("RAMESH STORES");
        assertEquals(2, ((AdapterView<?>) activity.findViewById(R.id.grdreceiptbill)).getCount());
        // 500 less 200 less 100 leaves 200, and the grid still has its two rows.
        assertEquals("200.0", billCell(1, R.id.lblbalance));
    }

    @Test
    public void saveRefusesAnEmptyAMixedOrAnUnallocatedReceipt() throws Exception {
        home(1);
        openReceipt("RAMESH STORES");
        save();
        // An empty form is refused before any other check.
        assertEquals("Enter the Amount or RGTS or Less", toast());
        type(R.id.txtamount, "100");
        type(R.id.txtrtgs, "50");
        save();
        // A receipt must carry either an amount or RTGS, never both.
        assertEquals("Invaild Amount .Enter amount or RTGS Only", toast());
        // touch() makes RTGS the active field so CLEAR empties it instead of the amount.
        touch(R.id.txtrtgs);
        key(R.id.receiptgrid, "CLEAR");
        tapBill(1, R.id.lblbalance);
        // Allocating and then clearing the bill leaves 0 allocated against 100 received, which the
        // bill-wise check rejects.
        tapBill(1, R.id.lblreceiptamt);
        save();
        assertEquals("Bill Wise Receipt Amount Not Match Total Receipt Amt...", toast());
        // Each refusal keeps the screen open and stores nothing.
        assertTrue(screen() instanceof receiptfragment);
        assertTrue(MainActivity.roomRepository.getReceiptentry(1).isEmpty());
    }

    /**
     * The PrinterDevice shadow replaces the printer, so printing can be checked without hardware;
     * pairPrinter() later makes a paired device available.
     */
    @Test
    @Config(shadows = PrinterDevice.class)
    public void printSavesAndPrintsTheReceiptOrSaysNoPrinterIsPaired() throws Exception {
        home(1);
        openReceipt("KUMAR TRADERS");
        type(R.id.txtamount, "300");
        tapBill(0, R.id.lblbalance);
        click(R.id.btnprint1);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Print saves before it looks for a printer, so with none paired the receipt is still
        // stored.
        assertEquals("No Paired Device Found", toast());
        assertEquals(1, MainActivity.roomRepository.getReceiptentry(1).size());
        // This allocation, saved through Print, has type C, unlike the S seen after a plain save.
        assertEquals("C", MainActivity.roomRepository.getReceiptentryBillwise(1).get(0).getCtype());

        pairPrinter();
        tapCustomer("KUMAR TRADERS");
        type(R.id.txtamount, "520.5");
        type(R.id.txtchequeNo, "777");
        setText(R.id.txtnarration, "50% advance");
        tapBill(0, R.id.lblbalance);
        click(R.id.btnprint1);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // printed() returns what reached the printer; the loop checks header, footer, number,
        // customer, cheque mode, amount, cheque number, narration and the logged-in user.
        String printed = printed();
        for (String line : new String[]{"SRI BALAJI AGENCIES", "12 MARKET STREET", "THANK YOU VISIT AGAIN", "Receipt No : 2",
                "KUMAR TRADERS", "Recevied Amount By Cheque", "520.5", "Cheque No : 777", "Narration : 50% advance", "ADMIN"}) {
            assertTrue(line, printed.contains(line));
        }
        // The same receipt text is also written to a file.
        String file = printedFile();
        assertTrue(file.contains("Receipt No : 2"));
        assertEquals(2, MainActivity.roomRepository.getReceiptentry(1).size());

        // the next receipt's print closes the last one's connection
        tapCustomer("RAMESH STORES");
        type(R.id.txtamount, "100");
        tapBill(0, R.id.lblbalance);
        click(R.id.btnprint1);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(printed().contains("Receipt No : 3"));
        // Only the two prints made with a paired printer opened sockets.
        assertEquals(2, printerSockets().size());
        assertFalse(printerSockets().get(0).isConnected());
    }

    @Test
    public void editFillsTheFieldsAndPrintUpdatesTheReceiptInPlace() throws Exception {
        // With bill-wise off for company 1, receipts save without any allocation, which the two
        // saves below rely on.
        server.companies.get(0).company.get(0).billwise = 0;
        home(1);
        pairPrinter();
        openReceipt("RAMESH STORES");
        type(R.id.txtamount, "300");
        save();
        tapCustomer("KUMAR TRADERS");
        type(R.id.txtamount, "200");
        save();
        tapCustomer("KUMAR TRADERS");
        click(R.id.btnback1);
        click(R.id.btnuploadreceipt);
        // The edit label on the first row of the upload list asks for confirmation, answered Yes.
        tapRow(R.id.gridreceiptentry, 0, R.id.lbledit);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen() instanceof receiptfragment);
        assertEquals("RAMESH STORES", text(R.id.lblcustomernameRe));
        assertEquals("300.0", text(R.id.txtamount));
        assertEquals("Receipt No : 1", MainActivity.lbltokenno.getText().toString());
        type(R.id.txtchequeNo, "9911");
        // Printing an edited receipt updates it in place: the count stays 2 and the number stays
        // 1.
        click(R.id.btnprint1);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Receipt Updated Successfully", toast());
        assertTrue(printed().contains("Receipt No : 1"));
        assertEquals("Receipt No : 1", MainActivity.lbltokenno.getText().toString());
        Receipt edited = MainActivity.roomRepository.getReceiptentry(1).get(0);
        assertEquals(2, MainActivity.roomRepository.getReceiptentry(1).size());
        assertEquals(1, edited.getReceiptno());
        assertEquals(2, edited.getCustomerid());
        assertEquals("9911", edited.getChequeno());
        assertEquals(300f, edited.getAmount(), 0);
    }

    @Test
    public void otpChecksTheMobileNumberAndBackGoesHome() throws Exception {
        // Blanking one customer's mobile number makes OTP refuse for that customer.
        server.customers.get(3).mobileNo = "";
        home(1);
        openReceipt("NEW INDIA MART");
        click(R.id.btnotp);
        assertEquals("Invaild MobileNo", toast());
        assertEquals("", text(R.id.txtamount));
        click(R.id.btnback1);
        assertTrue(screen() instanceof homepagefragment);
        openReceipt("RAMESH STORES");
        click(R.id.btnotp);
        // With a valid number, OTP puts 0 into the amount and less fields.
        assertEquals("0", text(R.id.txtamount));
        assertEquals("0", text(R.id.txtless));
    }

    // ---- helpers ----

    private void openReceipt(String customer) {
        // The receipt button leads to the customer list, and tapping a card opens that customer's
        // receipt.
        click(R.id.btnreceipt);
        tapCustomer(customer);
    }

    /**
     * A balance-cell tap allocates to row i, and a received-cell tap clears it.
     */
    private void tapBill(int i, int cell) {
        tapRow(R.id.grdreceiptbill, i, cell);
    }

    private String billCell(int i, int cell) {
        return cell(R.id.grdreceiptbill, i, cell);
    }

    private void save() {
        // The save button raises a dialog, and Yes confirms it.
        click(R.id.btnsaveR);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Formatting and parsing back drops the time of day, giving today at 00:00 in the default time
     * zone.
     */
    private static Date today() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        return day.parse(day.format(new Date()));
    }
}
