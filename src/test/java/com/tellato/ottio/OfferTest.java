/*
 * Covers packages, activities, albums and labels through OTTPackage, OTTActive, OTTSpecial and
 * OTTLabel, with OTTUser used for the one entitlement case. getPackagesAll reports check 1 only
 * for a token that ordered the package and was marked paid on the back end. A second token from
 * the same account that is not marked paid sees 0. Several tests pair calls whose numeric
 * arguments share digits, to check that cached answers are kept apart. Album tests add rows, so
 * they read back the last row instead of a fixed index.
 */
package com.tellato.ottio;

import static org.junit.Assert.*;

import com.tellato.ottio.acpi.OTTActive;
import com.tellato.ottio.acpi.OTTLabel;
import com.tellato.ottio.acpi.OTTPackage;
import com.tellato.ottio.acpi.OTTSpecial;
import com.tellato.ottio.acpi.OTTUser;
import com.tellato.ottio.aidl.ParcelActiveList;
import com.tellato.ottio.aidl.ParcelLabelList;
import com.tellato.ottio.aidl.ParcelPackageInfo;
import com.tellato.ottio.aidl.ParcelPackageList;
import com.tellato.ottio.aidl.ParcelSpecialInfo;
import com.tellato.ottio.aidl.ParcelSpecialList;
import com.tellato.ottio.stubs.StandInBackEnd;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Packages, activities, albums and labels. */
public class OfferTest {
	private static StandInBackEnd sBackEnd;
	private final OTTPackage mPackage = new OTTPackage();
	private final OTTSpecial mSpecial = new OTTSpecial();

	@BeforeClass
	public static void setUp() throws Exception {
		sBackEnd = TestBackEnd.get();
	}

	@Test
	public void allPackagesAreUnchecked() {
		ParcelPackageList list = mPackage.getAllPackages();
		assertEquals(3, list.getPackageList().size());
		ParcelPackageInfo basic = list.getPackageList().get(0);
		assertEquals("Basic", basic.getName());
		assertEquals("BIND-1", basic.getBindProductID());
		// getAllPackages takes no token, so every package reads as unchecked.
		assertEquals(0, basic.getCheck());
	}

	@Test
	public void packagesAllChecksOnlyThePaidTokensOrderedPackage() {
		OTTUser user = new OTTUser();
		assertEquals(0, user.register("CARD-3001", "mac").getErrorCode());
		String unpaid = user.login("CARD-3001", "", "mac").getUserToken();
		// Two logins of the same card give two tokens. Only the second one orders and is marked
		// paid, which shows that check state is held per token, not per account.
		String paid = user.login("CARD-3001", "", "mac").getUserToken();
		assertEquals(0, user.saveBuyProduct(paid, "mac", 2, "20", "month", "app", "0").getErrorCode());
		sBackEnd.markPaid(paid);
		// The package at index 1 stays unchecked for the token that was never marked paid.
		assertEquals(0, mPackage.getPackagesAll(unpaid).getPackageList().get(1).getCheck());
		ParcelPackageList own = mPackage.getPackagesAll(paid);
		assertEquals(0, own.getPackageList().get(0).getCheck());
		assertEquals(1, own.getPackageList().get(1).getCheck());
	}

	@Test
	public void packageByIdGivesOneObjectOrTheNegativeErrorCode() {
		ParcelPackageInfo premium = mPackage.getPackageById("2", "20", "BIND-2", "FEE-2").getPackageList().get(0);
		assertEquals("Premium", premium.getName());
		assertEquals("month", premium.getType());
		assertEquals("30", premium.getDay());
		// Changing only the second argument to 99 gives -1, so that argument takes part in the
		// lookup.
		assertEquals(-1, mPackage.getPackageById("2", "99", "BIND-2", "FEE-2").getCommentRetun().getErrorCode());
	}

	@Test
	public void activitiesAndActivePackages() {
		OTTActive active = new OTTActive();
		ParcelActiveList list = active.getActiveList("home", "banner", "1", "10");
		assertEquals(2, list.getTotal());
		// The activity mId is an Integer object, while the active package mId below is a String.
		assertEquals(Integer.valueOf(2), list.getActiveList().get(0).getmId());
		assertEquals(1, list.getActiveList().get(0).getPackageId());
		assertEquals("3", active.getActivePackageList("2", "2").getActivePackageList().get(0).getmId());
	}

	@Test
	public void specialContentsCarryTheAlbumAndPage() {
		assertEquals("Best of drama", mSpecial.searchAllSpecial(1, 10).getSpecialList().get(0).getTitle());
		ParcelSpecialList contents = mSpecial.searchSpecialContents(2, 1, 1);
		assertEquals(2, contents.getTotal());
		// The album's poster and the page asked for are carried on the list, not on each item.
		assertEquals(2, contents.getPage());
		assertEquals("/img/sp2.jpg", contents.getPoster());
		ParcelSpecialInfo first = contents.getSpecialList().get(0);
		assertEquals("Cloud Cat", first.getTitle());
		assertEquals(105, first.getContentID());
		assertEquals(-1, mSpecial.searchSpecialContents(99, 1, 1).getCommentRetun().getErrorCode());
		// Albums 99 and 21 both give -1, while album 2 page 11 still finds its contents. This
		// checks that 2 with 11 and 21 with 1 do not share a cached answer.
		assertEquals(-1, mSpecial.searchSpecialContents(21, 1, 1).getCommentRetun().getErrorCode());
		assertEquals("special 2 page 11 is not special 21 page 1", 2, mSpecial.searchSpecialContents(2, 11, 1).getTotal());
	}

	@Test
	public void addedAndChangedSpecialsAreStored() {
		// addSpecial returns the new ID as text in getData, and changeSpecial then takes it as an
		// int.
		String id = mSpecial.addSpecial("Night owls", "Late films", "For late", "/v.jpg", "/h.jpg", "vod", "/p.jpg", "2026-05-01").getData();
		// Only the title changes. The null arguments leave the other fields as they were, as the
		// sub title check below shows.
		assertEquals(0, mSpecial.changeSpecial(Integer.parseInt(id), "Night owls II", null, null, null, null, null, null, null).getErrorCode());
		ParcelSpecialList all = mSpecial.searchAllSpecial(1, 20);
		// The new album comes last in the list, so the test reads the last row.
		ParcelSpecialInfo added = all.getSpecialList().get(all.getSpecialList().size() - 1);
		assertEquals(Integer.parseInt(id), added.getID());
		assertEquals("Night owls II", added.getTitle());
		assertEquals("Late films", added.getSubTitle());
	}

	@Test
	public void changeSpecialOnAnUnknownIdGivesTheNegativeErrorCode() {
		assertEquals(-1, mSpecial.changeSpecial(999, "x", "x", "x", "x", "x", "x", "x", "x").getErrorCode());
	}

	@Test
	public void labelsByGroupCategoryAndTimeTypeAndIdsByName() {
		OTTLabel label = new OTTLabel();
		ParcelLabelList list = label.getLabel(1, 1, 10, "tvdrama", "year");
		assertEquals(2, list.getTotal());
		assertEquals("Romance", list.getLabelList().get(0).getName());
		assertEquals(1, list.getLabelList().get(0).getIsAble());
		assertEquals(0, label.getLabel(11, 1, 10, "tvdrama", "year").getTotal());
		// Group 11 is empty, while group 1 page 11 still reports a total of 2. The totals count
		// all matches, and the two calls must not share a cached answer.
		assertEquals("group 1 page 11 is not group 11 page 1", 2, label.getLabel(1, 11, 10, "tvdrama", "year").getTotal());
		// Label names map to their IDs, returned as one comma-joined string.
		assertEquals("6,7", label.getLabelID(new ArrayList<String>(Arrays.asList("Comedy", "Music"))).getData());
	}
}
