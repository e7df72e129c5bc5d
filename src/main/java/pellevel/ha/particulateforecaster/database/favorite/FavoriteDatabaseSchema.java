package pellevel.ha.particulateforecaster.database.favorite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

/**
 * Owns the database file MiseMise.db at version 1. Both version-change callbacks drop and recreate
 * the favorite table.
 */
public class FavoriteDatabaseSchema extends SQLiteOpenHelper {
    private String LOG_TAG = FavoriteDatabaseSchema.class.getSimpleName();

    // 데이터 형들
    private static final String TEXT_TYPE  = " TEXT";
    /**
     * SQLite has no DOUBLE storage class. A declared type containing "DOUB" gets REAL affinity, so
     * latitude and longitude are stored as floating point.
     */
    private static final String DOUBLE_TYPE = " DOUBLE";

    // 콤마 (,)
    private static final String COMMA_SEP = ",";

    // 테이블 생성을 위한 SQL 명령문
    private static final String SQL_CREATE =
            "CREATE TABLE " + FavoriteEntry.TABLE_FAVORITE +
                    " (" +
                    FavoriteEntry.COLUMN_LOCATION_NAME + TEXT_TYPE + COMMA_SEP +
                    FavoriteEntry.COLUMN_STATE_NAME + TEXT_TYPE + COMMA_SEP +
                    FavoriteEntry.COLUMN_STATION_NAME + TEXT_TYPE + COMMA_SEP +
                    FavoriteEntry.COLUMN_LATITUDE + DOUBLE_TYPE + COMMA_SEP +
                    FavoriteEntry.COLUMN_LONGITUDE + DOUBLE_TYPE +
                    // 필요에 따라, 데이터형이 더 있으면 계속 추가해줌
                    ")";

    // 테이블 삭제를 위한 SQL 명령문
    private static final String SQL_DELETE = "DROP TABLE IF EXISTS " + FavoriteEntry.TABLE_FAVORITE;

    // 데이터베이스 버전과 데이터베이스 이름
    // Favorite 데이터베이스의 정보를 바꾸려면, 이 숫자를 증가시켜 줌
    public static final String DATABASE_NAME = "MiseMise.db";
    /**
     * Raising or lowering this number makes existing installs run onUpgrade or onDowngrade, and
     * both discard all saved favorites.
     */
    public static final int DATABASE_VERSION = 1;

    // 생성자
    // context - 외부적인 정보 제공자, context를 알라는 의미
    public FavoriteDatabaseSchema(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d(LOG_TAG, "FavoriteDatabaseSchema: Starts");
        Log.d(LOG_TAG, "FavoriteDatabaseSchema: Ends");
    }

    @Override
    // 새로운 테이블을 만드는 함수
    public void onCreate(SQLiteDatabase db) {
        Log.d(LOG_TAG, "onCreate: Starts");
        // Fails with an SQLException if the table already exists, because the statement has no IF
        // NOT EXISTS.
        db.execSQL(SQL_CREATE);
        Log.d(LOG_TAG, "onCreate: Ends");
    }

    public void onDeleteTable(SQLiteDatabase db) {
        Log.d(LOG_TAG, "onDelete: Starts");
        db.execSQL(SQL_DELETE);
        Log.d(LOG_TAG, "onDelete: Ends");
    }

    @Override
    // 테이블을 새로운 버전의 데이터베이스에 맞게 업그레이드 하는 함수
    // 이렇게 하면 기존 데이터가 다 날라감!!!
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(LOG_TAG, "onUpgrade: Starts");
        // IF EXISTS lets the drop succeed even when the table was already deleted, so the recreate
        // that follows always runs.
        db.execSQL(SQL_DELETE);
        onCreate(db);
        Log.d(LOG_TAG, "onUpgrade: Ends");
    }

    @Override
    // 테이블을 다운그레이드 하는 함수
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(LOG_TAG, "onDowngrade: Starts");
        // A downgrade is handled exactly like an upgrade: drop, then create empty.
        onUpgrade(db, oldVersion, newVersion);
        Log.d(LOG_TAG, "onDowngrade: Ends");
    }

    public void onDeleteDatabase(Context context) {
        // Deletes the file by name. The next getWritableDatabase creates it again and runs
        // onCreate.
        context.deleteDatabase(DATABASE_NAME);
    }

    // 데이터 테이블의 정보들을 담고 있는 클래스
    // 이 클래스 안에 FavoriteEntry 클래스를 추가해서 테이블을 구성하기 위해 정의함
    public static abstract class FavoriteEntry implements BaseColumns {
        // 테이블의 이름
        public static final String TABLE_FAVORITE = "favorite";

        // 테이블의 칼럼들
        public static final String COLUMN_LOCATION_NAME = "location_name";
        /**
         * These names must match both SQL_CREATE and the allColumns order that
         * convertCursorToFavorite reads by index.
         */
        public static final String COLUMN_STATE_NAME = "state_name";
        public static final String COLUMN_STATION_NAME = "station_name";
        public static final String COLUMN_LATITUDE = "latitude";
        public static final String COLUMN_LONGITUDE = "longitude";
    }
}
