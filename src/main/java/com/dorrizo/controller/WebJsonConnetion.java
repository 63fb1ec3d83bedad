/*
 * Fetches a URL's body as text and turns JSON arrays into ArtistItem and NewUrl lists.
 * getJsonAsString performs a blocking HTTP GET and returns the whole body, which can then be
 * passed to getArtistsFromJson or getJsonDataNews. Both parsers expect a top-level array of
 * objects and read named string fields using the key constants. Malformed JSON or a missing key
 * throws JSONException, so a caller gets either a full list or none.
 */
package com.dorrizo.controller;

import android.util.Log;

import com.dorrizo.utility.ArtistItem;
import com.dorrizo.utility.NewUrl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebJsonConnetion {

	static String[] arrLoginRespResult;
	static int duration_resp;



	/**
	 * This blocks until the full response is read, so on Android it must run off the main thread.
	 * Network errors reach the caller after the connection is shut down.
	 */
	public static String getJsonAsString(String url) throws Exception {

		// This method is use to take result in string
		Log.d("In WebJsonConnetion", "TRUE");
		StringBuilder sb = new StringBuilder();
		HttpGet requst = new HttpGet(url);
		HttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(requst);
			BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity()
					.getContent()));

			String line;
			// Lines are joined with no separator, so line breaks are dropped; this does no harm to
			// JSON, where whitespace between tokens carries no meaning.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
		} finally {
			// Closes the connection, and with it the response stream, whether or not reading threw.
			client.getConnectionManager().shutdown();
		}

		Log.d("JSonString", "" + sb.toString());

		return sb.toString();
	}

	public static final String KEY_NEWS_HEADER = "header";
	public static final String KEY_NEWS_DESCRIPTION = "description";
	public static final String KEY_NEWS_ID = "news_id";
	public static final String KEY_NEWS_POST_DATE = "post_date";
	public static final String KEY_NEWS_STATUS = "status";
	public static final String KEY_ARTIST_ID = "artist_id";
	public static final String KEY_ARTIST_lOGO = "logo";
	public static final String KEY_ARTIST_NAME = "artist_name";
	public static final String KEY_CONTACT_PERSON = "contact_person";
	public static final String KEY_CONTACT_NUMBER = "contact_number";
	public static final String KEY_SONG_NAME = "filename";
	public static final String KEY_FILEPATH = "filepath";

	// news feed service

	public static final String KEY_TITLE = "title";
	public static final String KEY_LINK = "link";
	/**
	 * Lookups are case-sensitive, so this key must match the field name exactly, camel case
	 * included.
	 */
	public static final String KEY_PUBDATE = "pubDate";
	public static final String KEY_DATE = "date";
	public static final String KEY_ID = "id";
	
	public static ArrayList<ArtistItem> getArtistsFromJson(String json) throws JSONException {
		
		JSONArray data_array = new JSONArray(json);

		ArrayList<ArtistItem> artistItem = new ArrayList<ArtistItem>();

		// getString throws if an element lacks any of the five keys, so one incomplete entry
		// aborts the whole parse. For example,
		// [{"artist_id":"1","artist_name":"A","contact_number":"2","contact_person":"B","logo":"x"}]
		// yields one item, while the same object without logo throws.
		for (int i = 0; i < data_array.length(); i++) {

			JSONObject jobj = data_array.getJSONObject(i);
			ArtistItem item = new ArtistItem();
			item.setArtistId(jobj.getString(KEY_ARTIST_ID));
			item.setArtistName(jobj.getString(KEY_ARTIST_NAME));
			item.setContactNumber(jobj.getString(KEY_CONTACT_NUMBER));
			item.setContactPerson(jobj.getString(KEY_CONTACT_PERSON));

			item.setLogo(jobj.getString(KEY_ARTIST_lOGO));

			artistItem.add(item);
		}

		return artistItem;
	}

	public static ArrayList<NewUrl> getJsonDataNews(String jsonvalue) throws JSONException {

		// This function parses the news items from the json string.

		System.out.println("Method data" + jsonvalue);

		JSONArray data_array = new JSONArray(jsonvalue);

		ArrayList<NewUrl> array_gettersetter = new ArrayList<NewUrl>();
		System.out.println("Array Size" + data_array.length());

		// Each element must have title, link and pubDate; other fields are ignored, and an empty
		// array gives an empty list.
		for (int i = 0; i < data_array.length(); i++) {

			JSONObject jobj = data_array.getJSONObject(i);
			NewUrl news = new NewUrl();
			String title = jobj.getString(KEY_TITLE);
			String link = jobj.getString(KEY_LINK);
			String pubdate = jobj.getString(KEY_PUBDATE);
			news.setTitle(title);
			news.setLink(link);
			news.setPubdate(pubdate);
			array_gettersetter.add(news);

			System.out.println("Title=" + title);
			System.out.println("link=" + link);
			System.out.println("pubdate=" + pubdate);
		}

		return array_gettersetter;
	}

}
