package com.dorrizo.utility;

public class Utility {

	public static String URL_MusicList;
	public static String URL_PlayMusic,URL_Artist_Details,URL_NEWS_Details,URL_NEWS_WEB_URL;
	public static String URL_Artist_Songs,URL_Main;


	static {
		// The service's base comes from the api.service.url system property, so the app can be
		// pointed at another host; every path stays as it is.
		String base = System.getProperty("api.service.url", "http://api.service.example");
		URL_MusicList = base + "/webservices/musiclist.php";
		URL_PlayMusic = base + "/ringtone/";
		// The trailing "?" lets callers append query parameters directly.
		URL_Artist_Details = base + "/webservices/artistlist.php?";
		URL_NEWS_Details = base + "/webservices/newslist.php";
		URL_NEWS_WEB_URL = base + "/webservices/rss-feed.php";

		// Ends with "artist_id=" so the id is appended directly; keep this suffix.
		URL_Artist_Songs = base + "/webservices/artistmusiclist.php?artist_id=";

		URL_Main = base;				

		
	}

}
