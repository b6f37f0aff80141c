/*
 * Creates and seeds the app's local SQLite database of four tables with the same columns, each row
 * holding a name and a description as Android string resource ids plus an isFavorite flag. When
 * the database file is first opened, onCreate builds the four tables and putinitvalues fills the
 * first three through the matching createITEM methods, with every flag starting at 0; table four
 * is created empty. A version bump goes through onUpgrade, which drops every table and reruns the
 * same creation path. The table and column name constants are public, so code outside the class
 * can refer to them.
 */
package welbenix.com.codesgtav.favorite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import welbenix.com.codesgtav.R;

/**
 * Extends SQLiteOpenHelper, which opens the file lazily on the first getReadableDatabase or
 * getWritableDatabase call and, from the version stored in the file, decides whether onCreate or
 * onUpgrade runs.
 */
public class MySQL extends SQLiteOpenHelper {

    /**
     * Each table name pairs with its own create statement and insert method below, and all four
     * use the same columns.
     */
    public static final String TABLE_NAME1 = "Item_Table1";
    public static final String TABLE_NAME2 = "Item_Table2";
    public static final String TABLE_NAME3 = "Item_Table3";
    public static final String TABLE_NAME4 = "Item_Table4";
    /**
     * _id is an autoincrement primary key, so in a freshly created table rows are numbered from 1
     * in insertion order; in table 3, for example, _id 1 is the info entry.
     */
    public static final String COLUMN_ID = "_id";
    /**
     * name and description are declared integer because they hold R.string resource ids, not text;
     * turning a row into readable text takes a Resources.getString call on the stored id.
     */
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    /**
     * isFavorite is an integer flag, and every seeded row starts at 0.
     */
    public static final String COLUMN_ISFAVORITE = "isFavorite";
    //Database info
    private static final String DATABASE_NAME = "My_DATA_BASE_GTAV.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already hold
     * version 1, which wipes and reseeds all tables.
     */
    private static final int DATABASE_VERSION = 1;
    //Database creation SQL for Table1
    private static final String DATABASE_CREATE1 = "create table "
            + TABLE_NAME1 + "(" + COLUMN_ID
            + " integer primary key autoincrement, " + COLUMN_NAME
            + " integer not null,"
            + COLUMN_DESCRIPTION
            + " integer not null ," +
            COLUMN_ISFAVORITE + " integer not null" + ");";

    //Database creation SQL for Table2
    private static final String DATABASE_CREATE2 = "create table "
            + TABLE_NAME2 + "(" + COLUMN_ID
            + " integer primary key autoincrement, " + COLUMN_NAME
            + " integer not null,"
            + COLUMN_DESCRIPTION
            + " integer not null ," +
            COLUMN_ISFAVORITE + " integer not null" + ");";

    //Database creation SQL for Table3
    private static final String DATABASE_CREATE3 = "create table "
            + TABLE_NAME3 + "(" + COLUMN_ID
            + " integer primary key autoincrement, " + COLUMN_NAME
            + " integer not null,"
            + COLUMN_DESCRIPTION
            + " integer not null ," +
            COLUMN_ISFAVORITE + " integer not null" + ");";
    //Database creation SQL for Table4
    private static final String DATABASE_CREATE4 = "create table "
            + TABLE_NAME4 + "(" + COLUMN_ID
            + " integer primary key autoincrement, " + COLUMN_NAME
            + " integer not null,"
            + COLUMN_DESCRIPTION
            + " integer not null ," +
            COLUMN_ISFAVORITE + " integer not null" + ");";
    private Context context;

    /**
     * Being protected, it can only be constructed from this package or a subclass; the null
     * factory gives the default cursor type. Constructing it does not open or create the file,
     * which waits for the first database request.
     */
    protected MySQL(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);
        context = c;
    }

    /**
     * Runs only when the file has no schema version yet. SQLiteOpenHelper wraps it in a
     * transaction, so if any statement throws, the tables and seed rows roll back together and the
     * version stays unset, sending the next open through onCreate again.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {

        // The tables must exist before putinitvalues inserts into them, so all four create
        // statements run first.
        database.execSQL(DATABASE_CREATE1);
        database.execSQL(DATABASE_CREATE2);
        database.execSQL(DATABASE_CREATE3);
        database.execSQL(DATABASE_CREATE4);
        // Seeding uses the handle passed in, because asking the helper for a database from inside
        // onCreate is not allowed.
        putinitvalues(database);

    }

    /**
     * Fills tables 1 to 3 in a fixed order: 31 rows into table 1, 31 into table 2 and 32 into
     * table 3, whose extra first row is the info entry. Table 4 gets no rows here. A row's place
     * in its call list decides its _id on a new install, so reordering or adding calls renumbers
     * the rows that follow.
     */
    private void putinitvalues(SQLiteDatabase database) {

        context.getResources();

        /*tab1*/
        createITEM(database, R.string.health, R.string.healthc, 0);
        createITEM(database, R.string.Invincibility, R.string.InvincibilityC, 0);
        createITEM(database, R.string.Weaponsandammo, R.string.WeaponsandammoC, 0);
        createITEM(database, R.string.Rechargespecialability, R.string.RechargespecialabilityC, 0);
        createITEM(database, R.string.Superjump, R.string.SuperjumpC, 0);
        createITEM(database, R.string.Fasterrun, R.string.FasterrunC, 0);
        createITEM(database, R.string.Fasterswim, R.string.FasterswimC, 0);
        createITEM(database, R.string.Explosivemeleeattacks, R.string.ExplosivemeleeattacksC, 0);
        createITEM(database, R.string.Drunkmode, R.string.DrunkmodeC, 0);
        createITEM(database, R.string.SpawnBMXbike, R.string.SpawnBMXbikeC, 0);
        createITEM(database, R.string.SpawnBuzzard, R.string.SpawnBuzzardC, 0);
        createITEM(database, R.string.SpawnCaddy, R.string.SpawnCaddyC, 0);
        createITEM(database, R.string.SpawnComet, R.string.SpawnCometC, 0);
        createITEM(database, R.string.SpawnDuster, R.string.SpawnDusterC, 0);
        createITEM(database, R.string.SpawnLimo, R.string.SpawnLimoC, 0);
        createITEM(database, R.string.Spawnparachute, R.string.SpawnparachuteC, 0);
        createITEM(database, R.string.SpawnPCJ600, R.string.SpawnPCJ600C, 0);
        createITEM(database, R.string.SpawnRapidGT, R.string.SpawnRapidGTC, 0);
        createITEM(database, R.string.SpawnSanchez, R.string.SpawnSanchezC, 0);
        createITEM(database, R.string.SpawnStuntPlane, R.string.SpawnStuntPlaneC, 0);
        createITEM(database, R.string.SpawnTrashmaster, R.string.SpawnTrashmasterC, 0);
        createITEM(database, R.string.Skyfall, R.string.SkyfallC, 0);
        createITEM(database, R.string.Slowmotionmode, R.string.SlowmotionmodeC, 0);
        createITEM(database, R.string.Changeweather, R.string.ChangeweatherC, 0);
        createITEM(database, R.string.Lowerwantedlevel, R.string.LowerwantedlevelC, 0);
        createITEM(database, R.string.Raisewantedlevel, R.string.RaisewantedlevelC, 0);
        createITEM(database, R.string.Flamingbullets, R.string.FlamingbulletsC, 0);
        createITEM(database, R.string.Explosivebullets, R.string.ExplosivebulletsC, 0);
        createITEM(database, R.string.Slowmotionaim, R.string.SlowmotionaimC, 0);
        createITEM(database, R.string.Moongravity, R.string.MoongravityC, 0);
        createITEM(database, R.string.Slideycars, R.string.SlideycarsC, 0);


        /*tab2*/
        createITEM2(database, R.string.healthX, R.string.healthcX, 0);
        // Table 2 repeats the same 31 entries as table 1, but with the X-suffixed string ids.
        createITEM2(database, R.string.InvincibilityX, R.string.InvincibilityCX, 0);
        createITEM2(database, R.string.WeaponsandammoX, R.string.WeaponsandammoCX, 0);
        createITEM2(database, R.string.RechargespecialabilityX, R.string.RechargespecialabilityCX, 0);
        createITEM2(database, R.string.SuperjumpX, R.string.SuperjumpCX, 0);
        createITEM2(database, R.string.FasterrunX, R.string.FasterrunCX, 0);
        createITEM2(database, R.string.FasterswimX, R.string.FasterswimCX, 0);
        createITEM2(database, R.string.ExplosivemeleeattacksX, R.string.ExplosivemeleeattacksCX, 0);
        createITEM2(database, R.string.DrunkmodeX, R.string.DrunkmodeCX, 0);
        createITEM2(database, R.string.SpawnBMXbikeX, R.string.SpawnBMXbikeCX, 0);
        createITEM2(database, R.string.SpawnBuzzardX, R.string.SpawnBuzzardCX, 0);
        createITEM2(database, R.string.SpawnCaddyX, R.string.SpawnCaddyCX, 0);
        createITEM2(database, R.string.SpawnCometX, R.string.SpawnCometCX, 0);
        createITEM2(database, R.string.SpawnDusterX, R.string.SpawnDusterCX, 0);
        createITEM2(database, R.string.SpawnLimoX, R.string.SpawnLimoCX, 0);
        createITEM2(database, R.string.SpawnparachuteX, R.string.SpawnparachuteCX, 0);
        createITEM2(database, R.string.SpawnPCJ600X, R.string.SpawnPCJ600CX, 0);
        createITEM2(database, R.string.SpawnRapidGTX, R.string.SpawnRapidGTCX, 0);
        createITEM2(database, R.string.SpawnSanchezX, R.string.SpawnSanchezCX, 0);
        createITEM2(database, R.string.SpawnStuntPlaneX, R.string.SpawnStuntPlaneCX, 0);
        createITEM2(database, R.string.SpawnTrashmasterX, R.string.SpawnTrashmasterCX, 0);
        createITEM2(database, R.string.SkyfallX, R.string.SkyfallCX, 0);
        createITEM2(database, R.string.SlowmotionmodeX, R.string.SlowmotionmodeCX, 0);
        createITEM2(database, R.string.ChangeweatherX, R.string.ChangeweatherCX, 0);
        createITEM2(database, R.string.LowerwantedlevelX, R.string.LowerwantedlevelCX, 0);
        createITEM2(database, R.string.RaisewantedlevelX, R.string.RaisewantedlevelCX, 0);
        createITEM2(database, R.string.FlamingbulletsX, R.string.FlamingbulletsCX, 0);
        createITEM2(database, R.string.ExplosivebulletsX, R.string.ExplosivebulletsCX, 0);
        createITEM2(database, R.string.SlowmotionaimX, R.string.SlowmotionaimCX, 0);
        createITEM2(database, R.string.MoongravityX, R.string.MoongravityCX, 0);
        createITEM2(database, R.string.SlideycarsX, R.string.SlideycarsCX, 0);

        /*tab3*/
        createITEM3(database, R.string.info, R.string.infoc, 0);
        // Table 3 repeats the list with the pc-suffixed ids, after the info row inserted just
        // above.
        createITEM3(database, R.string.healthpc, R.string.healthcpc, 0);
        createITEM3(database, R.string.Invincibilitypc, R.string.InvincibilityCpc, 0);
        createITEM3(database, R.string.Weaponsandammopc, R.string.WeaponsandammoCpc, 0);
        createITEM3(database, R.string.Rechargespecialabilitypc, R.string.RechargespecialabilityCpc, 0);
        createITEM3(database, R.string.Superjumppc, R.string.SuperjumpCpc, 0);
        createITEM3(database, R.string.Fasterrunpc, R.string.FasterrunCpc, 0);
        createITEM3(database, R.string.Fasterswimpc, R.string.FasterswimCpc, 0);
        createITEM3(database, R.string.Explosivemeleeattackspc, R.string.ExplosivemeleeattacksCpc, 0);
        createITEM3(database, R.string.Drunkmodepc, R.string.DrunkmodeCpc, 0);
        createITEM3(database, R.string.SpawnBMXbikepc, R.string.SpawnBMXbikeCpc, 0);
        createITEM3(database, R.string.SpawnBuzzardpc, R.string.SpawnBuzzardCpc, 0);
        createITEM3(database, R.string.SpawnCaddypc, R.string.SpawnCaddyCpc, 0);
        createITEM3(database, R.string.SpawnCometpc, R.string.SpawnCometCpc, 0);
        createITEM3(database, R.string.SpawnDusterpc, R.string.SpawnDusterCpc, 0);
        createITEM3(database, R.string.SpawnLimopc, R.string.SpawnLimoCpc, 0);
        createITEM3(database, R.string.Spawnparachutepc, R.string.SpawnparachuteCpc, 0);
        createITEM3(database, R.string.SpawnPCJ600pc, R.string.SpawnPCJ600Cpc, 0);
        createITEM3(database, R.string.SpawnRapidGTpc, R.string.SpawnRapidGTCpc, 0);
        createITEM3(database, R.string.SpawnSanchezpc, R.string.SpawnSanchezCpc, 0);
        createITEM3(database, R.string.SpawnStuntPlanepc, R.string.SpawnStuntPlaneCpc, 0);
        createITEM3(database, R.string.SpawnTrashmasterpc, R.string.SpawnTrashmasterCpc, 0);
        createITEM3(database, R.string.Skyfallpc, R.string.SkyfallCpc, 0);
        createITEM3(database, R.string.Slowmotionmodepc, R.string.SlowmotionmodeCpc, 0);
        createITEM3(database, R.string.Changeweatherpc, R.string.ChangeweatherCpc, 0);
        createITEM3(database, R.string.Lowerwantedlevelpc, R.string.LowerwantedlevelCpc, 0);
        createITEM3(database, R.string.Raisewantedlevelpc, R.string.RaisewantedlevelCpc, 0);
        createITEM3(database, R.string.Flamingbulletspc, R.string.FlamingbulletsCpc, 0);
        createITEM3(database, R.string.Explosivebulletspc, R.string.ExplosivebulletsCpc, 0);
        createITEM3(database, R.string.Slowmotionaimpc, R.string.SlowmotionaimCpc, 0);
        createITEM3(database, R.string.Moongravitypc, R.string.MoongravityCpc, 0);
        createITEM3(database, R.string.Slideycarspc, R.string.SlideycarsCpc, 0);
    }

    /**
     * Builds one INSERT for table 1 by string concatenation and leaves _id for SQLite to assign.
     * Each int is wrapped in double quotes; SQLite reads a double-quoted token that matches no
     * column as a text literal, and the integer affinity of the columns stores it back as a
     * number, so a name id of 42 lands as the integer 42. Because all inputs are ints, the
     * statement text holds only digits and minus signs in its values.
     */
    public void createITEM(SQLiteDatabase db, int nameId, int descriptionId, int is_favourite) {

        String sql = "INSERT INTO " + TABLE_NAME1 + "(" +
                COLUMN_NAME + "," +
                COLUMN_DESCRIPTION + "," +
                COLUMN_ISFAVORITE +
                ") VALUES (" +
                "\"" + nameId + "\"" + "," +
                "\"" + descriptionId + "\"" + "," +
                "\"" + is_favourite + "\"" +
                ");";

        // execSQL returns nothing, so the new row id is not available here; a constraint failure
        // surfaces as an SQLException.
        db.execSQL(sql);
    }

    /**
     * Same statement as createITEM, but it targets table 2.
     */
    public void createITEM2(SQLiteDatabase db, int nameId, int descriptionId, int is_favourite) {

        String sql = "INSERT INTO " + TABLE_NAME2 + "(" +
                COLUMN_NAME + "," +
                COLUMN_DESCRIPTION + "," +
                COLUMN_ISFAVORITE +
                ") VALUES (" +
                "\"" + nameId + "\"" + "," +
                "\"" + descriptionId + "\"" + "," +
                "\"" + is_favourite + "\"" +
                ");";

        db.execSQL(sql);
    }

    /**
     * Same statement as createITEM, but it targets table 3.
     */
    public void createITEM3(SQLiteDatabase db, int nameId, int descriptionId, int is_favourite) {

        String sql = "INSERT INTO " + TABLE_NAME3 + "(" +
                COLUMN_NAME + "," +
                COLUMN_DESCRIPTION + "," +
                COLUMN_ISFAVORITE +
                ") VALUES (" +
                "\"" + nameId + "\"" + "," +
                "\"" + descriptionId + "\"" + "," +
                "\"" + is_favourite + "\"" +
                ");";

        db.execSQL(sql);
    }

    /**
     * Same statement for table 4; this class never calls it, so rows reach table 4 only if other
     * code calls this method with an open database.
     */
    public void createITEM4(SQLiteDatabase db, int nameId, int descriptionId, int is_favourite) {

        String sql = "INSERT INTO " + TABLE_NAME4 + "(" +
                COLUMN_NAME + "," +
                COLUMN_DESCRIPTION + "," +
                COLUMN_ISFAVORITE +
                ") VALUES (" +
                "\"" + nameId + "\"" + "," +
                "\"" + descriptionId + "\"" + "," +
                "\"" + is_favourite + "\"" +
                ");";

        db.execSQL(sql);
    }


    /**
     * Ignores oldVersion and newVersion: any upgrade drops all four tables, losing every saved
     * isFavorite flag, and then rebuilds them with only the seed rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME1);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME2);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME3);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME4);
        // The drops must come first because the create statements in onCreate have no if not
        // exists clause and would fail on a table that still exists; reusing onCreate makes an
        // upgraded database match a new install.
        onCreate(db);
    }


}
