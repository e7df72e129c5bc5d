/*
 * Stores and reads favorite locations in the favorite table of the database managed by
 * FavoriteDatabaseSchema, each row holding three text names plus latitude and longitude.
 * insertDummyData, insertOneFavorite, insertFavorites and getAllFavorites each open the writable
 * database, work through insertFavorite or a full-table query, and close it again. insertFavorite
 * and the table-management methods use the shared database field as it is, so open() must have run
 * and the handle must still be open. Rows are read back in the fixed column order of allColumns
 * and turned into Favorite_Old_Database objects.
 */
package pellevel.ha.particulateforecaster.database.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import pellevel.ha.particulateforecaster.object.Favorite_Old_Database;

import java.util.ArrayList;

public class FavoriteDatabaseAPI {
    private String LOG_TAG = FavoriteDatabaseAPI.class.getSimpleName();

    // FavoriteDatabaseSchema 선언
    private FavoriteDatabaseSchema dbHelper;

    // 데이터 불러오기, 입력, 수정, 삭제 등에 사용할 SQLiteDatabase 선언
    private SQLiteDatabase database;

    /**
     * Kept only for deleteDatabase, which needs a Context to remove the database file by name.
     */
    private Context context;

    // database 테이블의 열 이름들
    private String[] allColumns = {
            FavoriteDatabaseSchema.FavoriteEntry.COLUMN_LOCATION_NAME,
            FavoriteDatabaseSchema.FavoriteEntry.COLUMN_STATE_NAME,
            FavoriteDatabaseSchema.FavoriteEntry.COLUMN_STATION_NAME,
            FavoriteDatabaseSchema.FavoriteEntry.COLUMN_LATITUDE,
            FavoriteDatabaseSchema.FavoriteEntry.COLUMN_LONGITUDE
    };

    /**
     * Building the helper does not open or create the database file yet; that first happens in
     * open().
     */
    public FavoriteDatabaseAPI(Context context) {
        Log.d(LOG_TAG, "FavoriteDatabaseAPI: Starts");
        this.context = context;
        // FavoriteDatabaseSchema의 생성자를 호출하여 dbHelper생성
        dbHelper = new FavoriteDatabaseSchema(context);

        Log.d(LOG_TAG, "FavoriteDatabaseAPI: Ends");
    }

    /**
     * getWritableDatabase creates the file and runs the schema's onCreate on first use. It runs
     * onUpgrade or onDowngrade when the stored version differs from DATABASE_VERSION, and both
     * drop and recreate the table, losing its rows.
     */
    public void open() throws SQLException {
        Log.d(LOG_TAG, "open: Starts");

        // 데이터를 입력하거나, 수정하거나, 삭제하기 위해, 데이터베이스를 쓰기 가능 형태로 오픈함
        database = dbHelper.getWritableDatabase();

        Log.d(LOG_TAG, "open: Ends");
    }

    /**
     * Closing the helper closes the handle that open() obtained, but the database field still
     * refers to it, so open() must run again before the next direct use.
     */
    public void close() {
        Log.d(LOG_TAG, "close: Starts");

        // 데이터베이스를 닫음
        dbHelper.close();

        Log.d(LOG_TAG, "close: Ends");
    }

    /**
     * Precondition: database is open. This method neither opens nor closes it, which is why the
     * wrappers below call it between open() and close(). The schema has no key or unique column,
     * so inserting the same favorite twice stores two rows.
     */
    public void insertFavorite(Favorite_Old_Database favorite_old_database) {
        Log.d(LOG_TAG, "insertStation: Starts");

        // 데이터 저장을 위한 컨테이너 역할을 하는 ContentValues 객체를 생성
        ContentValues values = new ContentValues();

        // Favorite 객체에서 가져온 값들을 ContentValues 객체에 넣음
        values.put(FavoriteDatabaseSchema.FavoriteEntry.COLUMN_LOCATION_NAME, favorite_old_database.getLocationName());
        values.put(FavoriteDatabaseSchema.FavoriteEntry.COLUMN_STATE_NAME, favorite_old_database.getStateName());
        values.put(FavoriteDatabaseSchema.FavoriteEntry.COLUMN_STATION_NAME, favorite_old_database.getStationName());
        values.put(FavoriteDatabaseSchema.FavoriteEntry.COLUMN_LATITUDE, favorite_old_database.getLatitude());
        values.put(FavoriteDatabaseSchema.FavoriteEntry.COLUMN_LONGITUDE, favorite_old_database.getLongitude());

        // 데이터를 데이터베이스의 Favorite 테이블에 입력
        database.insert(FavoriteDatabaseSchema.FavoriteEntry.TABLE_FAVORITE, null, values);
    }

    private Favorite_Old_Database convertCursorToFavorite(Cursor cursor) {
        Log.d(LOG_TAG, "convertCursorToFavorite: Starts");
        // Indices 0 to 4 follow the order of allColumns (location, state, station, latitude,
        // longitude), so reordering that array or these arguments would silently swap values.
        Favorite_Old_Database favorite_old_database = new Favorite_Old_Database(cursor.getString(0),
                cursor.getString(1), cursor.getString(2), cursor.getDouble(3), cursor.getDouble(4));
        Log.d(LOG_TAG, "convertCursorToFavorite: Ends");
        return favorite_old_database;
    }

    // Database 새로고침 함수
    public void refreshDatabase() {
        // Calls the schema's onUpgrade directly, which drops the favorite table and recreates it
        // empty; the two version arguments are not used by it.
        dbHelper.onUpgrade(database, 0, 0);
    }

    // Favorite 테이블 만드는 함수
    public void createTable() {
        // Runs CREATE TABLE without IF NOT EXISTS, so execSQL throws an SQLException when the
        // table already exists.
        dbHelper.onCreate(database);
    }

    // Favorite 테이블 지우는 함수
    public void deleteTable() {
        // Uses DROP TABLE IF EXISTS, so calling it when the table is already gone does nothing.
        dbHelper.onDeleteTable(database);
    }

    // Database 전체 지우는 함수
    public void deleteDatabase() {
        // Deletes the whole MiseMise.db file through the context, not just the table; a later
        // open() recreates it through onCreate.
        dbHelper.onDeleteDatabase(context);
    }

    // 사용해야하는 Dummy data를 만드는 함수
    public void insertDummyData() {
        // Adds four fixed sample rows that share one latitude and longitude; every call adds
        // another four.
        open();

        Favorite_Old_Database face1 = new Favorite_Old_Database("강남구 대치동", "서울", "강남구", 37.63413, 127.17452);
        Favorite_Old_Database face2 = new Favorite_Old_Database("강남구 양재동", "서울", "서초구", 37.63413, 127.17452);
        Favorite_Old_Database face3 = new Favorite_Old_Database("강서구 마포동", "서울", "강서구", 37.63413, 127.17452);
        Favorite_Old_Database face4 = new Favorite_Old_Database("강동구 불광동", "서울", "불광동", 37.63413, 127.17452);

        insertFavorite(face1);
        insertFavorite(face2);
        insertFavorite(face3);
        insertFavorite(face4);

        close();
    }

    public void insertOneFavorite(Favorite_Old_Database favorite_old_database) {
        open();

        insertFavorite(favorite_old_database);

        close();
    }

    /**
     * Each element becomes its own insert with no enclosing transaction; an empty list just opens
     * and closes the database.
     */
    public void insertFavorites(ArrayList<Favorite_Old_Database> favorite_old_database_list) {
        open();

        for(int i = 0; i < favorite_old_database_list.size(); i++) {
            Favorite_Old_Database temp = favorite_old_database_list.get(i);

            insertFavorite(temp);
        }

        close();
    }

    public ArrayList<Favorite_Old_Database> getAllFavorites() {
        Log.d(LOG_TAG, "getAllStations: Starts");

        open();

        ArrayList<Favorite_Old_Database> stations = new ArrayList<>();

        // 데이터베이스에서 데이터를 가져오기 위한 Cursor 객체
        Cursor cursor = database.query(FavoriteDatabaseSchema.FavoriteEntry.TABLE_FAVORITE,
                allColumns, null,
                null, null, null,
                null);

        // On an empty table moveToFirst finds no row and isAfterLast is already true, so the loop
        // is skipped and an empty list is returned.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
            Favorite_Old_Database favorite_old_database = convertCursorToFavorite(cursor);
            stations.add(favorite_old_database);
            cursor.moveToNext();
        }
        // The cursor is closed before close() shuts the database it reads from.
        cursor.close();

        close();

        Log.d(LOG_TAG, "getAllUsers: Ends");

        return stations;
    }
}
