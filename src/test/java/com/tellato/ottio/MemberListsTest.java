/*
 * Checks favourites and play history kept per token through OTTFavorite and OTTPlayRecord, where
 * Redis caching could hide a write from the next read. Tokens are plain strings, not obtained by
 * login, and each test uses its own token so other tests' lists cannot mix in. After every add or
 * delete the list is read again through favoriteIds or playedIds, so a stale cached list would
 * fail the assertions.
 */
package com.tellato.ottio;

import static org.junit.Assert.*;

import com.tellato.ottio.acpi.OTTFavorite;
import com.tellato.ottio.acpi.OTTPlayRecord;
import com.tellato.ottio.aidl.ParcelFavorite;
import com.tellato.ottio.aidl.ParcelFavoriteList;
import com.tellato.ottio.aidl.ParcelPlayRecord;
import com.tellato.ottio.aidl.ParcelPlayRecordList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Favourites and play history per token, with Redis on: a write must show in the next read. */
public class MemberListsTest {
	private final OTTFavorite mFavorite = new OTTFavorite();
	private final OTTPlayRecord mPlayRecord = new OTTPlayRecord();

	@BeforeClass
	public static void setUp() throws Exception {
		TestBackEnd.get();
	}

	/**
	 * Reads the first page of ten and keeps the IDs in returned order.
	 */
	private List<Integer> favoriteIds(String token) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ParcelFavorite favorite : mFavorite.getFavorite(token, 1, 10).getFavoriteList()) {
			ids.add(favorite.getFavoritesID());
		}
		return ids;
	}

	private List<Integer> playedIds(String token) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ParcelPlayRecord record : mPlayRecord.getPlayRecord(token, 1, 10).getPlayRecordList()) {
			ids.add(record.getVideoID());
		}
		return ids;
	}

	@Test
	public void favoriteWritesShowInTheNextRead() {
		String token = "t-fav-1";
		// An unknown token gives an empty list, not null or an error.
		assertEquals(Arrays.asList(), favoriteIds(token));
		assertEquals(0, mFavorite.addFavorite(token, "vod", 101).getErrorCode());
		assertEquals(0, mFavorite.addFavorite(token, "series", 201).getErrorCode());
		ParcelFavoriteList list = mFavorite.getFavorite(token, 1, 10);
		assertEquals(2, list.getCount());
		// The later add is listed first: the series added second is at index 0.
		assertEquals("Harbor Days", list.getFavoriteList().get(0).getTitle());
		assertEquals("Star Runner", list.getFavoriteList().get(1).getTitle());
		assertEquals(0, mFavorite.deleteFavorite(token, "vod", 101).getErrorCode());
		assertEquals(Arrays.asList(201), favoriteIds(token));
		// Page 11 of size 20 is empty, while page 1 of size 120 still holds the one remaining
		// favourite. These two calls must not share a cache entry.
		assertEquals(0, mFavorite.getFavorite(token, 11, 20).getFavoriteList().size());
		assertEquals("page 1 of 120 is not page 11 of 20", 1, mFavorite.getFavorite(token, 1, 120).getFavoriteList().size());
	}

	@Test
	public void favoriteAddRefusesDuplicatesAndUnknownTitles() {
		assertEquals(0, mFavorite.addFavorite("t-fav-2", "vod", 102).getErrorCode());
		// A repeated add of the same video and an ID the catalogue lacks are both refused with -1.
		assertEquals(-1, mFavorite.addFavorite("t-fav-2", "vod", 102).getErrorCode());
		assertEquals(-1, mFavorite.addFavorite("t-fav-2", "vod", 999).getErrorCode());
	}

	@Test
	public void deleteMultipleAndClearFavorites() {
		String token = "t-fav-3";
		for (int id : new int[] { 101, 102, 103 }) {
			assertEquals(0, mFavorite.addFavorite(token, "vod", id).getErrorCode());
		}
		// Deletion here takes a list of IDs and no type, unlike deleteFavorite.
		assertEquals(0, mFavorite.deleteMultipleFavorite(token, new ArrayList<Integer>(Arrays.asList(101, 103))).getErrorCode());
		assertEquals(Arrays.asList(102), favoriteIds(token));
		assertEquals(0, mFavorite.clearFavorite(token).getErrorCode());
		assertEquals(Arrays.asList(), favoriteIds(token));
	}

	@Test
	public void playRecordIsAddedThenUpdated() {
		String token = "t-play-1";
		assertEquals(0, mPlayRecord.addPlayRecord(token, "300", "series", 2021).getErrorCode());
		// The second add for the same video updates the existing record instead of adding a row.
		// The total therefore stays 1 and the play time is the newer value.
		assertEquals(0, mPlayRecord.addPlayRecord(token, "900", "series", 2021).getErrorCode());
		ParcelPlayRecordList list = mPlayRecord.getPlayRecord(token, 1, 10);
		assertEquals(1, list.getTotal());
		ParcelPlayRecord record = list.getPlayRecordList().get(0);
		assertEquals("900", record.getPlayTime());
		// The parent ID and title come from the back end's catalogue entry for episode 2021, not
		// from the add call.
		assertEquals(202, record.getParentID());
		assertEquals("Harbor Nights 1", record.getTitle());
	}

	@Test
	public void nearPlayRecordAndVideoGiveTheLastPlayedUnderTheSeries() {
		String token = "t-play-2";
		assertEquals(0, mPlayRecord.addPlayRecord(token, "60", "series", 2032).getErrorCode());
		// The query uses the series ID 203 and returns episode 2032, the one last played under it.
		ParcelPlayRecordList near = mPlayRecord.getNearPlayRecord(token, "203", "series");
		assertEquals(2032, near.getPlayRecordList().get(0).getVideoID());
		ParcelPlayRecord video = mPlayRecord.getVideo(token, "203");
		assertEquals(2032, video.getVideoID());
		// getVideo also gives the episode number and the parent series.
		assertEquals(2, video.getNumber());
		assertEquals(203, video.getParentID());
	}

	@Test
	public void deletedPlayRecordsLeaveTheNextRead() {
		String token = "t-play-3";
		assertEquals(0, mPlayRecord.addPlayRecord(token, "10", "vod", 101).getErrorCode());
		assertEquals(0, mPlayRecord.addPlayRecord(token, "20", "vod", 102).getErrorCode());
		assertEquals(0, mPlayRecord.addPlayRecord(token, "30", "vod", 103).getErrorCode());
		assertEquals(0, mPlayRecord.addPlayRecord(token, "40", "vod", 104).getErrorCode());
		assertEquals(4, playedIds(token).size());
		assertEquals(0, mPlayRecord.deletePlayRecord(token, "vod", 101).getErrorCode());
		assertFalse(playedIds(token).contains(101));
		assertEquals(0, mPlayRecord.deleteMultiplePlayRecord(token, new ArrayList<Integer>(Arrays.asList(102, 103))).getErrorCode());
		assertEquals(Arrays.asList(104), playedIds(token));
		// clearPlayRecord leaves the list empty, not just shorter.
		assertEquals(0, mPlayRecord.clearPlayRecord(token).getErrorCode());
		assertEquals(Arrays.asList(), playedIds(token));
	}
}
