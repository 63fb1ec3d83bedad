package com.dorrizo.utility;

public class Utility {

	public static String URL_MusicList;
	public static String URL_PlayMusic,URL_Artist_Details,URL_NEWS_Details,URL_NEWS_WEB_URL;
	public static String URL_Artist_Songs,URL_Main;


	static {
		URL_MusicList = "http://api.service.example/webservices/musiclist.php";
		URL_PlayMusic = "http://api.service.example/ringtone/";
		// The trailing "?" lets callers append query parameters directly.
		URL_Artist_Details = "http://api.service.example/webservices/artistlist.php?";
		URL_NEWS_Details = "http://api.service.example/webservices/newslist.php";
		URL_NEWS_WEB_URL = "http://api.service.example/webservices/rss-feed.php";

		// Ends with "artist_id=" so the id is appended directly; keep this suffix.
		URL_Artist_Songs = "http://api.service.example/webservices/artistmusiclist.php?artist_id=";

		URL_Main = "http://api.service.example";				

		
	}

}
