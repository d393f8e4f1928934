/*
 * Reads and writes per-user playback records, collections and app-launch entries in one table
 * reached through a content provider, with rows matched on USEID, UUID and TYPE. insertDB is the
 * main write path: it looks up existing record and collection rows with QueryDBRecord, then
 * updates the matching row if found and otherwise inserts one, refreshing MODIFYTIME from
 * getTodayDate. While isKidsMode is set, lookups and listings only see rows whose CID is "8". App
 * entries reuse DURATION as an open counter from AppCount, so sorting by it puts recent apps
 * first. Returned cursors are left open for the caller to close.
 */
package com.zentaria.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FxcRecordDBOption {
	private Context context;
	public String ACCOUNT_PROVIDER_NAME = "com.welrirel.FxcRecordcollect";
	public String tb_name = "vod_recode";
	/**
	 * URL and CONTENT_URI are computed once from the two fields above when the object is built, so
	 * later changes to ACCOUNT_PROVIDER_NAME or tb_name do not change the URI used.
	 */
	public String URL = "content://" + ACCOUNT_PROVIDER_NAME + "/" + tb_name;
	public Uri CONTENT_URI = Uri.parse(URL);
	/**
	 * Values of the TYPE column: "0" playback record, "1" collection, "2" app entry; insertDB and
	 * the query methods pass these same strings.
	 */
	public final static String TYPE_Record = "0";
	public final static String TYPE_Collection = "1";
	public final static String TYPE_App = "2";
	
	
	public FxcRecordDBOption(Context context) {
		this.context = context;
	}
	
	public void insertDB(String USEID, String UUID, String title, String path
						 , String type, Integer position, Integer duration, String CID,String setNum,String TOTALSET,Integer PREVUE,String SCORE,String SUBTITLE,String VOD_TYPE,String LINK,String CAT,String ACTOR,String AREA,String YEAR,String DIRECTOR,String CLARITY){
		
		// The recording flag stays 1 for the whole write and is reset to 0 in the finally block,
		// even when the write throws.
		FxcDefine.setVideoInfoRecording(1);
		String modifytime = getTodayDate();
		ContentValues values = new ContentValues();
		values.put("USEID",USEID);
		values.put("UUID",UUID);
		values.put("TITLE",title);
		values.put("IMAGE",path);
		values.put("TYPE",type);
		values.put("MODIFYTIME",modifytime);	
		values.put("CID", CID);
		values.put("POSITION", position);
		values.put("DURATION",duration);
		values.put("SETNUM", setNum);
		values.put("TOTALSET", TOTALSET);
		values.put("PREVUE", PREVUE);
		values.put("SCORE", SCORE);
		values.put("SUBTITLE", SUBTITLE);
		values.put("VOD_TYPE", VOD_TYPE);
		values.put("LINK", LINK);
		values.put("CAT", CAT);
		values.put("ACTOR", ACTOR);
		values.put("AREA", AREA);
		values.put("YEAR", YEAR);
		values.put("DIRECTOR", DIRECTOR);
		values.put("CLARITY", CLARITY);
		// Both lookups run up front and are closed in finally; in kids mode they only find rows
		// with CID "8", so a row with another CID leads to an insert instead of an update.
		Cursor cursor_Record = QueryDBRecord(USEID, UUID, "0");
		Cursor cursor_Collection = QueryDBRecord(USEID, UUID, "1");		
		try
		{
			// Saving a record also refreshes an existing collection row for the same item, keeping
			// its TYPE as collection, so both carry the latest progress and metadata. A type other
			// than "0" or "1" writes nothing.
			if(type.equals("0")){
				LogUtil.v("Is TYPE_Record");
				
				if(cursor_Collection.getCount()!=0){
					LogUtil.v("TYPE_Collection update data");
					values.put("TYPE", TYPE_Collection);
					cursor_Collection.moveToFirst();
					// A negative duration on the same episode and link keeps the stored playback position
					if(duration<0 && cursor_Collection.getString(cursor_Collection.getColumnIndex("SETNUM")).equals(setNum) && cursor_Collection.getString(cursor_Collection.getColumnIndex("LINK")).equals(LINK)){
						values.remove("POSITION");
						values.remove("DURATION");
					}
					context.getContentResolver().update(CONTENT_URI, values, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID,UUID,TYPE_Collection});
				}
				// The collection write may have dropped these from the shared values.
				values.put("POSITION", position);
				values.put("DURATION", duration);
				// Example: with duration -1 and a stored record whose SETNUM and LINK equal setNum
				// and LINK, the update changes title, MODIFYTIME and the other fields but leaves
				// the stored POSITION and DURATION.
				if(cursor_Record.getCount()!=0){
					LogUtil.v("TYPE_Record update data");
					values.put("TYPE", TYPE_Record);
					cursor_Record.moveToFirst();
			     
					if(duration<0 && cursor_Record.getString(cursor_Record.getColumnIndex("SETNUM")).equals(setNum) && cursor_Record.getString(cursor_Record.getColumnIndex("LINK")).equals(LINK)){
						values.remove("POSITION");
						values.remove("DURATION");
					}
					context.getContentResolver().update(CONTENT_URI, values, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID,UUID,TYPE_Record});
				}else{
					LogUtil.v("TYPE_Record put data");
					values.put("TYPE", TYPE_Record);
					context.getContentResolver().insert(CONTENT_URI, values);
				}
			}else if(type.equals("1")){
				LogUtil.v("Is TYPE_Collection");
				// Collecting does not touch the record row; only the collection row is updated or
				// created.
				if(cursor_Collection.getCount() != 0 ){
					values.put("TYPE", TYPE_Collection);
					LogUtil.v("TYPE_Collection put data");
					cursor_Collection.moveToFirst();
					if(duration<0 && cursor_Collection.getString(cursor_Collection.getColumnIndex("SETNUM")).equals(setNum) && cursor_Collection.getString(cursor_Collection.getColumnIndex("LINK")).equals(LINK)){
						values.remove("POSITION");
						values.remove("DURATION");
					}
					context.getContentResolver().update(CONTENT_URI, values, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID,UUID,TYPE_Collection});
				}else{
					LogUtil.v("TYPE_Collection put data");
					values.put("TYPE", TYPE_Collection);
					context.getContentResolver().insert(CONTENT_URI, values);
				}
			}
			
			

		}	
		catch(Exception e){
			e.printStackTrace();
		}
		finally
		{
	         if( cursor_Record != null ){
	        	 cursor_Record.close();
	         }
	         if( cursor_Collection != null ){
	        	 cursor_Collection.close();
	         }
	         FxcDefine.setVideoInfoRecording(0);
	    }
		
	}
	
	/**
	 * Resets the playback position to 0 on both the collection and the record row for this item,
	 * leaving DURATION and the other columns as they are.
	 */
	public void updateTime(String USEID, String UUID, String TYPE){
		ContentValues values = new ContentValues();
		values.put("POSITION", 0);	
	    context.getContentResolver().update(CONTENT_URI, values, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID, UUID, "1"});
	    context.getContentResolver().update(CONTENT_URI, values, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID, UUID, "0"});
	}
	/**
	 * Saves progress without touching metadata; MODIFYTIME is refreshed, so the item moves to the
	 * front of lists ordered by MODIFYTIME DESC.
	 */
	public void updateSaveTime(String USEID, String UUID, Integer position, Integer duration,String setNum,String link){
		String modifytime = getTodayDate();
		ContentValues values = new ContentValues();
		values.put("POSITION", position);
		values.put("DURATION",duration);
		values.put("SETNUM", setNum);
		values.put("LINK", link);
		values.put("MODIFYTIME",modifytime);
		
		// Rows of every type with this UUID are updated, for this user alone.
		context.getContentResolver().update(CONTENT_URI, values, "USEID = ? AND UUID = ?", new String[]{USEID, UUID});
	}

	
	/**
	 * Gives the same cursor as QueryDBRecord with the same arguments.
	 */
	public Cursor Query_DB_Record( String USEID, String UUID, String Type){
		return QueryDBRecord(USEID,UUID,Type);
			
	}
	
	/**
	 * With a null UUID, lists the user's rows of one type, one per TITLE, UUID and TYPE group,
	 * newest first; otherwise fetches that item's row of the given type.
	 */
	public Cursor QueryDBRecord(String USEID, String UUID, String Type){
		LogUtil.v("QueryDBRecord");
		Cursor cursorStr = null;
		if(UUID == null){
			LogUtil.v("QueryDBRecord All");
			// The selection closes its parenthesis early so a GROUP BY clause can be appended
			if(FxcDefine.isKidsMode){
				cursorStr = context.getContentResolver().query(CONTENT_URI, null, "USEID = ? AND TYPE = ? AND CID = ?) group by (TITLE),(UUID),(TYPE", new String[]{USEID, Type, 8+""}, "MODIFYTIME DESC");
			}else{
				cursorStr = context.getContentResolver().query(CONTENT_URI, null, "USEID = ? AND TYPE = ?) group by (TITLE),(UUID),(TYPE", new String[]{USEID, Type}, "MODIFYTIME DESC");	
			}
				
		}
		else{
			LogUtil.v("QueryDBRecord One Data");
			if(FxcDefine.isKidsMode){
				cursorStr = context.getContentResolver().query(CONTENT_URI, null, "USEID = ? AND CID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID, 8+"", UUID, Type}, null);
			}else{
				cursorStr = context.getContentResolver().query(CONTENT_URI, null, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID, UUID, Type}, null);	
			}
			
		}
		return cursorStr;
			
	}
	
	/**
	 * Matches QueryDBRecord in kids mode, but applies the CID "8" filter whatever isKidsMode says.
	 */
	public Cursor QueryKids(String USEID, String UUID, String Type){
		
		Cursor cursorStr = null;
		if(UUID == null){
			cursorStr = context.getContentResolver().query(CONTENT_URI, null, "USEID = ? AND TYPE = ? AND CID = ?) group by (TITLE),(UUID),(TYPE", new String[]{USEID, Type, 8+""}, "MODIFYTIME DESC");		
		}
		else{
			cursorStr = context.getContentResolver().query(CONTENT_URI, null, "USEID = ? AND CID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID, 8+"", UUID, Type}, null);
		}
		return cursorStr;
		
	}
	
	/**
	 * Returns the user's newest record rows, capped at Limit; the value is parsed after trimming,
	 * so " 5 " gives LIMIT 5, while a non-numeric Limit throws NumberFormatException before any
	 * query runs.
	 */
	public Cursor QueryDBRecordLast(String USEID, String Limit){
		
		Cursor cursorStr = null;
		cursorStr = context.getContentResolver().query(CONTENT_URI, null, "USEID = ? AND TYPE = 0", new String[]{USEID}," MODIFYTIME DESC LIMIT " + Integer.parseInt(Limit.trim()) );
	 			
		return cursorStr;
	
	}
	
	/**
	 * A null UUID deletes every row of the given type for the user; otherwise only that item's row
	 * of that type is removed.
	 */
	public void DeleteDBRecord(String USEID, String UUID, String Type){
		if(UUID == null){
			context.getContentResolver().delete(CONTENT_URI, "USEID = ? AND TYPE = ?", new String[]{USEID, Type});
		}
		else{
			context.getContentResolver().delete(CONTENT_URI, "USEID = ? AND UUID = ? AND TYPE = ?", new String[]{USEID, UUID, Type});
		}
	}
	
	/**
	 * Builds a 14-digit timestamp in the form yyyyMMddHHmmss by stripping dashes, colons and the
	 * space from the formatted local time, so string order under MODIFYTIME DESC follows time
	 * order.
	 */
	public String getTodayDate(){
		Date nowDate = new Date();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String date = simpleDateFormat.format(nowDate);
		return date.replaceAll("-", "").replaceAll(":", "").replaceAll(" ", "");
	}
	
	/**
	 * Returns the user's six app rows with the highest DURATION; since each launch stores a larger
	 * counter, these are the six most recently opened.
	 */
	public Cursor QueryDBApp(String useid, String type){
		Cursor cursorStr = context.getContentResolver().query(CONTENT_URI, null, "useid = ? and type = ?", new String[]{useid, type}, " DURATION DESC LIMIT 6");
		return cursorStr;
	}
	
	/**
	 * Same ordering as QueryDBApp without the six-row cap, asking only for uuid and modifytime.
	 */
	public Cursor QueryAllDBApp(String useid, String type){
		Cursor cursorStr = context.getContentResolver().query(CONTENT_URI, new String[]{"uuid,modifytime"}, "useid = ? and type = ?", new String[]{useid, type}, " DURATION DESC");
		return cursorStr;
	}
	
	/**
	 * Records an app launch: video-only columns are blanked, and an existing app row for this user
	 * and UUID is updated, otherwise a new one is inserted.
	 */
	public void insertAPP(String USEID, String UUID, String title){
		
		String modifytime = getTodayDate();
		ContentValues values = new ContentValues();
		values.put("IMAGE", "");
		values.put("CID", "");
		values.put("SETNUM", "");
		values.put("TOTALSET", "");
		values.put("PREVUE", 0);
		values.put("SCORE", "");
		values.put("SUBTITLE", "");
		values.put("VOD_TYPE", "");
		values.put("USEID",USEID);
		values.put("UUID",UUID);
		values.put("TITLE",title);
		values.put("MODIFYTIME",modifytime);
		
		Cursor cursor_APP =  QueryDBRecord(USEID, UUID, "2");
		try{
			values.put("TYPE", TYPE_App);	
			// For apps DURATION holds an increasing open counter
			values.put("DURATION", AppCount());
			values.put("POSITION", 0);
			LogUtil.v("app values "+values);
			if(cursor_APP.getCount() != 0){
				context.getContentResolver().update(CONTENT_URI, values, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID, UUID, TYPE_App});	
			}else{
				context.getContentResolver().insert(CONTENT_URI, values);	
			}
		}catch (Exception e){	
		}
		finally{
			if(cursor_APP != null){
				cursor_APP.close();
			}
		}
	}
	
	/**
	 * Moves an app entry from oldUUID to newUUID for this user. An app row already stored under
	 * newUUID is deleted first, so the rename does not leave a second row for it; failures are
	 * only logged.
	 */
	public void updateApp(String USEID,String oldUUID,String newUUID){
		ContentValues values = new ContentValues();
		try{
			values.put("UUID",newUUID);
			context.getContentResolver().delete(CONTENT_URI, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID,newUUID,TYPE_App});
			context.getContentResolver().update(CONTENT_URI, values, "USEID = ? AND UUID = ? AND TYPE = ? ", new String[]{USEID,oldUUID,TYPE_App});
		}catch (Exception e){
			LogUtil.v("Update Apk UUID(pkgName) Error");
		}
	}

	/**
	 * Returns one more than the largest DURATION among app rows of all users, or 0 when the cursor
	 * is null or empty. Example: a stored maximum of 4 gives 5, so each new launch sorts above
	 * earlier ones.
	 */
	public Integer AppCount(){
		int AppOpen = 0;
		Cursor c = null;
		try{
			// The column is read back by the exact expression text "MAX (DURATION)", so this
			// string and the one passed to getColumnIndex must stay identical.
			c = context.getContentResolver().query(CONTENT_URI, new String[]{"MAX (DURATION)"},"type="+"2" ,null,null);
			if(c != null && c.getCount() > 0){
				c.moveToFirst();
				AppOpen = c.getInt(c.getColumnIndex("MAX (DURATION)"))+1;
				LogUtil.v("appopen"+AppOpen);
			}
			}finally{
				if(c != null){
					 c.close();
				 }
			}
		LogUtil.v("appopen "+AppOpen);
		return AppOpen;	
	}
	
	public void close() {
		// Nothing to release; all access goes through the content resolver
	}
}
