/*
 * Exercises OTTUser against the back end from TestBackEnd.get(): login and registration, profile
 * reads and edits, recharge codes, the purchase and payment-callback calls, bills and entitlement
 * checks. Success is asserted as error code 0 and refusal as -1. The back end keeps state across
 * tests, as the refused second registration shows. For that reason, tests that count orders or
 * bills first register a fresh card through newMember, so rows from other tests cannot mix in.
 * Entitlement stays refused until a test calls markPaid on the back end for that token.
 */
package com.tellato.ottio;

import static org.junit.Assert.*;

import com.tellato.ottio.acpi.OTTUser;
import com.tellato.ottio.aidl.ParcelCommentRetun;
import com.tellato.ottio.aidl.ParcelUserBillList;
import com.tellato.ottio.aidl.ParcelUserInfo;
import com.tellato.ottio.aidl.ParcelUserOrderInfo;
import com.tellato.ottio.aidl.ParcelUserOrderList;
import com.tellato.ottio.stubs.StandInBackEnd;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** Account, orders, purchases and entitlement through OTTUser; the stand-in's billing answers unpaid. */
public class AccountTest {
	private static final String MAC = "00:11:22:33:44:01";
	private static StandInBackEnd sBackEnd;
	private final OTTUser mUser = new OTTUser();

	@BeforeClass
	public static void setUp() throws Exception {
		sBackEnd = TestBackEnd.get();
	}

	/**
	 * The test fails at once unless login answers 0. Callers therefore get a token they can use,
	 * rather than a null that would trip them later.
	 */
	private String login(String name, String password) {
		ParcelCommentRetun login = mUser.login(name, password, MAC);
		assertEquals(0, login.getErrorCode());
		return login.getUserToken();
	}

	/** A member of its own, so no other test's orders or bills mix in. */
	private String newMember(String cardId) {
		// Registration takes only a card ID and the MAC. The follow-up login uses the card ID as
		// the name with an empty password, which the back end accepts for a registered card.
		assertEquals(0, mUser.register(cardId, MAC).getErrorCode());
		return login(cardId, "");
	}

	@Test
	public void loginGivesATokenAndAWrongPasswordIsRefused() {
		// Only the prefix is checked because each login yields a different token. OfferTest
		// depends on two logins of one card giving two distinct tokens.
		assertTrue(login("alice", "alice-pw").startsWith("token-1-"));
		ParcelCommentRetun refused = mUser.login("alice", "wrong", MAC);
		assertEquals(-1, refused.getErrorCode());
		// A refused login leaves the token null, so callers must check the error code before using
		// the token.
		assertNull(refused.getUserToken());
	}

	@Test
	public void registeredCardCanSignInOnceAndNotRegisterTwice() {
		assertNotNull(newMember("CARD-2001"));
		// A second register of the same card is refused with -1, so card IDs act as unique keys.
		// This is why each newMember call in this class uses a different card.
		assertEquals(-1, mUser.register("CARD-2001", MAC).getErrorCode());
	}

	@Test
	public void getUserInfoParsesTheMember() {
		String token = login("alice", "alice-pw");
		ParcelUserInfo info = mUser.getUserInfo(token, MAC);
		assertEquals(0, info.getCommentRetun().getErrorCode());
		assertEquals(1, info.getID());
		assertEquals("alice", info.getName());
		assertEquals(token, info.getToken());
		assertEquals("Gold", info.getLevelTypeName());
		// Only a lower bound is checked because other tests, run in any order, log the same
		// account in too.
		assertTrue(info.getLoginCount() >= 1);
	}

	@Test
	public void getUserInfoWithAnUnknownTokenGivesTheNegativeErrorCode() {
		assertEquals(-1, mUser.getUserInfo("no-such-token", MAC).getCommentRetun().getErrorCode());
	}

	@Test
	public void logoutEndsTheToken() {
		String token = login("bob", "bob-pw");
		assertEquals(0, mUser.logout(token, MAC).getErrorCode());
		// After logout the token fails for reads, and a second logout is also refused. Logout is
		// therefore not idempotent.
		assertEquals(-1, mUser.getUserInfo(token, MAC).getCommentRetun().getErrorCode());
		assertEquals(-1, mUser.logout(token, MAC).getErrorCode());
	}

	@Test
	public void changeInfoShowsInALaterGetUserInfo() {
		ParcelUserInfo change = new ParcelUserInfo();
		change.setToken(newMember("CARD-2002"));
		change.setEmail("new@example.org");
		change.setMobile("5559999");
		// Only token, email and mobile are set. The name check below shows that fields left null
		// do not overwrite the stored values.
		assertEquals(0, mUser.changeInfo(change).getErrorCode());
		ParcelUserInfo info = mUser.getUserInfo(change.getToken(), MAC);
		assertEquals("new@example.org", info.getEmail());
		assertEquals("5559999", info.getMobile());
		assertEquals("CARD-2002", info.getName());
	}

	@Test
	public void rechargeCodeWorksOnceAndShowsInTheBill() {
		String token = login("bob", "bob-pw");
		assertEquals(0, mUser.recharge(token, MAC, "RC-100").getErrorCode());
		// A recharge code works once: repeating the same code is refused with -1.
		assertEquals(-1, mUser.recharge(token, MAC, "RC-100").getErrorCode());
		ParcelUserBillList bill = mUser.getMemberBill(token, MAC, 1, 10);
		assertEquals("recharge", bill.getBillList().get(0).getType());
		assertEquals(100, bill.getBillList().get(0).getPrice());
		assertEquals(100, bill.getBillList().get(0).getBalance());
	}

	@Test
	public void everyPurchaseCallRecordsAnUnpaidOrder() {
		String token = newMember("CARD-2004");
		// This is the only order number kept from the purchase calls. The list below has it as row
		// 0.
		String orderNo = mUser.saveBuyProduct(token, MAC, 1, "30", "month", "app", "1").getOrderNo();
		assertNotNull(orderNo);
		assertEquals(0, mUser.buyProduct(token, MAC, 2, "20", "month").getErrorCode());
		assertEquals(0, mUser.buyActiveProduct(token, MAC, 3, "10", "year", "activity").getErrorCode());
		assertEquals(0, mUser.saveOneProduct(token, MAC, 1, "5", "single", "app", "103", "vod").getErrorCode());
		assertEquals(0, mUser.buyGZProduct(token, "PAY-1", "2", "20", "wechat").getErrorCode());
		// Six different purchase entry points are called, and each must add exactly one order; the
		// total of 6 below checks this.
		assertEquals(0, mUser.buyGZUnderOrders(token, "BIND-3", "2026-01-01", "2026-12-31", "10", "").getErrorCode());

		ParcelUserOrderList orders = mUser.getMemberOrder(token, MAC, 1, 10);
		// Rows come back in call order. Row 0 is the saveBuyProduct order, row 4 is the
		// buyGZProduct order with its payment ID, and row 5 is the buyGZUnderOrders order with its
		// end time.
		assertEquals(6, orders.getTotal());
		// No purchase call pays, so every row stays UNPAID whichever entry point created it.
		for (ParcelUserOrderInfo order : orders.getOrderList()) {
			assertEquals("UNPAID", order.getPayStatus());
		}
		assertEquals(orderNo, orders.getOrderList().get(0).getOrderID());
		assertEquals("Basic", orders.getOrderList().get(0).getProductName());
		assertEquals(30, orders.getOrderList().get(0).getProductPrice());
		assertEquals("PAY-1", orders.getOrderList().get(4).getPaymentOrderID());
		assertEquals("2026-12-31", orders.getOrderList().get(5).getEndTime());
	}

	@Test
	public void callbacksAndChangesReachTheStoredOrderButNeverPayIt() {
		String token = newMember("CARD-2005");
		String first = mUser.saveBuyProduct(token, MAC, 1, "30", "month", "app", "1").getOrderNo();
		String second = mUser.buyGZProduct(token, "PAY-7", "2", "20", "wechat").getOrderNo();
		// payBack, updatePayOrderIdByOrderId and payProductBack all answer 0 for a known order.
		// The loop below shows that order still UNPAID, with only its payment order ID changed.
		assertEquals(0, mUser.payBack("SUCCESS", "BIND-1", first, "30", "month").getErrorCode());
		assertEquals(0, mUser.updatePayOrderIdByOrderId(first, "PAY-9").getErrorCode());
		assertEquals(0, mUser.payProductBack("SUCCESS", "BIND-1", first, "30", "paid").getErrorCode());
		// An unknown order number is refused with -1, while the known one above is accepted.
		assertEquals(-1, mUser.payBack("SUCCESS", "BIND-1", "ORD-NONE", "30", "month").getErrorCode());
		assertEquals(0, mUser.buyGZPayBack(token, "PAY-7", "SUCCESS", "wechat").getErrorCode());
		assertEquals(0, mUser.saveOflineProduct(token, "BIND-1", "0").getErrorCode());
		assertEquals(0, mUser.unSubscribe(token, MAC, "BIND-1").getErrorCode());
		// Unsubscribing an unknown bind product ID is refused. BIND-1 above matched the first
		// order, whose status becomes unsubscribed.
		assertEquals(-1, mUser.unSubscribe(token, MAC, "BIND-404").getErrorCode());
		assertEquals(0, mUser.buyGZUnsubscribe(token, "2", "20", "1").getErrorCode());

		ParcelUserOrderList orders = mUser.getMemberOrder(token, MAC, 1, 10);
		ParcelUserOrderInfo firstOrder = null;
		ParcelUserOrderInfo secondOrder = null;
		for (ParcelUserOrderInfo order : orders.getOrderList()) {
			assertEquals("UNPAID", order.getPayStatus());
			// Each conditional keeps the earlier match unless this row's ID equals the saved order
			// number. After the loop, both variables hold their orders whatever row positions they
			// had.
			firstOrder = first.equals(order.getOrderID()) ? order : firstOrder;
			secondOrder = second.equals(order.getOrderID()) ? order : secondOrder;
		}
		assertEquals("PAY-9", firstOrder.getPaymentOrderID());
		assertEquals("unsubscribed", firstOrder.getOrderStatus());
		// The last argument of buyGZUnsubscribe, "1", ends up appended to the status text of the
		// buyGZProduct order.
		assertEquals("unsubscribed 1", secondOrder.getOrderStatus());
		// Even after every callback the token has no right to content, which confirms that the
		// callbacks never count as payment.
		assertEquals(-1, mUser.checkAuth(token, "101", "vod").getErrorCode());
	}

	@Test
	public void purchaseRecordsShowInTheBill() {
		String token = newMember("CARD-2003");
		// The amount is a BigDecimal, and it shows in the bill as the integer price 12.
		assertEquals(0, mUser.addPurchaseRecords(token, MAC, new BigDecimal("12")).getErrorCode());
		assertEquals(0, mUser.buyGZAddPurchaseRecords(token, "2", "20", "wechat").getErrorCode());
		assertEquals(-1, mUser.addPurchaseRecords("no-such-token", MAC, new BigDecimal("12")).getErrorCode());
		ParcelUserBillList bill = mUser.getMemberBill(token, MAC, 1, 10);
		assertEquals(2, bill.getTotal());
		// Bill rows follow call order: the plain purchase record comes first, then the buyGZ
		// record with its product name and its cost kept as text.
		assertEquals(12, bill.getBillList().get(0).getPrice());
		assertEquals("Premium", bill.getBillList().get(1).getProductName());
		assertEquals("20", bill.getBillList().get(1).getCost());
	}

	@Test
	public void checkAuthAnswersUnpaidUntilTheTestMarksTheTokenPaid() {
		String token = login("alice", "alice-pw");
		// The order alone grants nothing. checkAuth and inspectPackageIsPurchase both answer -1
		// until markPaid below.
		assertEquals(0, mUser.saveBuyProduct(token, MAC, 2, "20", "month", "app", "0").getErrorCode());
		assertEquals(-1, mUser.checkAuth(token, "102", "vod").getErrorCode());
		assertEquals(-1, mUser.inspectPackageIsPurchase(token).getErrorCode());
		// markPaid is a hook on the test back end, not a library call. After it, both checks
		// answer 0 for this token.
		sBackEnd.markPaid(token);
		assertEquals(0, mUser.checkAuth(token, "102", "vod").getErrorCode());
		assertEquals(0, mUser.inspectPackageIsPurchase(token).getErrorCode());
	}

	@Test
	public void actionLogSendsOnlyTheFieldsGiven() throws Exception {
		// Neither the empty-string argument nor the null argument appears in the stored log, as
		// the has checks below show.
		assertEquals(0, mUser.postUserActionLog("CA9", "Drama", "", "Quiet River", null, "127.0.0.1").getErrorCode());
		JSONArray logs = sBackEnd.table("actionLogs");
		// The test reads the last row because other tests may have appended to the same table
		// first.
		JSONObject last = logs.getJSONObject(logs.length() - 1);
		assertEquals("Quiet River", last.getString("videoname"));
		assertFalse(last.has("videoguid"));
		assertFalse(last.has("visiturl"));
	}
}
