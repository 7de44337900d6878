/*
 * Stores a multilingual list of irregular English verbs in a local SQLite table and hands the rest
 * of the app cursors over it. Model, a SQLiteOpenHelper, creates the verbs table and seeds 118
 * rows the first time the database is opened. Nothing is opened at construction, so that seeding
 * happens inside whichever query method first calls getWritableDatabase. Each row holds three
 * correct forms, four misspelled variants, seven translations and a favorite flag that
 * marcarFavorita sets and getFavoritas filters on. The static lang code and section size are
 * shared by every caller in the process, and each returned cursor stays open for the caller to
 * close, except in getNumPalabras, which closes its own.
 */
package com.telvato.irregular.verbs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Random;

/**
 * Every SQL statement against the verbs table goes through this helper. SQLiteOpenHelper opens the
 * file lazily and keeps returning the same open database from later getWritableDatabase calls on
 * the same instance, so the methods below can each call it freely.
 */
public class Model extends SQLiteOpenHelper {

    /**
     * Name of the database file the helper opens in the app's private databases directory.
     * Changing it points the app at a new file, which onCreate would create and seed on the next
     * open, while favorites stored in the old file stay there.
     */
    static final String DATABASE_NAME = "vocabulary";

    /**
     * The helper compares this with the version stored in the file. A file with no version runs
     * onCreate, a lower stored version runs onUpgrade, and a higher one makes the default
     * onDowngrade throw. Raising it alone does not recreate or reseed the table, because the
     * onUpgrade below leaves the database as it is.
     */
    static final int DATABASE_VERSION = 1;

    /**
     * Section size shared by the whole process; it is public, static and not final, so any code
     * can change it at run time. When it is passed as tam_grupo to getPalabras, the 118 seeded ids
     * split into sections 0, 1 and 2, covering ids 1–40, 41–80 and 81–118, and the last section
     * holds only 38 verbs.
     */
    public static int PALABRAS_POR_SECCION=40;
    /**
     * Current language code, also process-wide and mutable. The codes getStrIdioma recognises (es,
     * fr, it, de, pt, cn, tr) are the same strings used as translation column names in the verbs
     * table. It must not be null, because getStrIdioma calls lang.equals on it.
     */
    public static String lang="es";

    /**
     * Only hands the context, file name and version to SQLiteOpenHelper. No file is opened or
     * created here, so onCreate is deferred until the first getWritableDatabase call. The null
     * factory makes queries return the platform's default cursor type.
     */
    public Model(Context contexto) {
        super(contexto, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * Turns the current lang code into an English language name. It reads the static field, not a
     * parameter, so the result changes whenever any code reassigns lang.
     */
    public static String getStrIdioma()
    {
        // The ternaries test lang in order and stop at the first match. Example: "pt" fails es,
        // fr, it and de, then matches pt and returns Portuguese. "xx" fails all seven tests and
        // returns English, as does en or any code not listed. Matching is case-sensitive, so "ES"
        // also gives English.
        return lang.equals("es")?"Spanish":lang.equals("fr")?"French":lang.equals("it")?"Italian":lang.equals("de")?"German":
                lang.equals("pt")?"Portuguese":lang.equals("cn")?"Chinese":lang.equals("tr")?"Turkish":"English";
    }
    /**
     * SQLiteOpenHelper calls this only when the file has no stored version, and it runs inside a
     * transaction the helper opens. If the CREATE or any INSERT throws, nothing is committed, the
     * version stays unset, and the next open runs onCreate again from the start. SQLite accepts
     * int(11) and varchar(255) through type affinity: lengths are not enforced, int columns get
     * integer affinity and varchar columns text affinity. id has no PRIMARY KEY or UNIQUE
     * constraint, so the row ids are exactly the ones the seed inserts.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //creacion de tablas
        db.execSQL("CREATE TABLE verbs (" +
                "id int(11) NOT NULL, " +
                "wrong1 varchar(255) NOT NULL, " +
                "wrong2 varchar(255) NOT NULL, " +
                "wrong3 varchar(255) NOT NULL, " +
                "wrong4 varchar(255) NOT NULL, " +
                "infinitive varchar(255) NOT NULL, " +
                "past varchar(255) NOT NULL, " +
                "participle varchar(255) NOT NULL, " +
                "es varchar(255) NOT NULL, " +
                "fr varchar(255) NOT NULL, " +
                "it varchar(255) NOT NULL, " +
                "de varchar(255) NOT NULL, " +
                "pt varchar(255) NOT NULL, " +
                "cn varchar(255) NOT NULL, " +
                "tr varchar(255) NOT NULL, " +
                "favorita int(11) NOT NULL" +
                "); ");
        // Seeding must use the db handed to onCreate. Calling getWritableDatabase from inside
        // onCreate makes SQLiteOpenHelper throw IllegalStateException for a recursive open.
        // Sharing onCreate's transaction also means a committed table always comes with its rows.
        rellenarLevel1(db);
    }


    /**
     * Inserts 118 rows with consecutive ids 1 to 118, in alphabetical order of the infinitive.
     * Each row gives four misspelled forms, then the infinitive, past and participle, then the es,
     * fr, it, de, pt, cn and tr translations, then favorita 0. getPalabras selects by id range, so
     * sections are full only while the ids start at 1 and have no gaps; a new verb would take id
     * 119. The table enforces no uniqueness, so running this on an already seeded table adds a
     * second row for every id.
     */
    public void rellenarLevel1(SQLiteDatabase db) {
        // favorita is written as the text '0', but the column's integer affinity stores it as the
        // integer 0. As a result, the favorita > 0 test in getFavoritas compares numbers.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (1, 'arosought', 'arised', 'ariset', 'aruse', 'arise', 'arose', 'arisen', 'surgir', 'survenir', 'comparire', 'entstehen', 'surgir', '出现，发生', 'ortaya çıkmak', '0');");
        // One column can hold two accepted forms joined by a slash, such as was/were here and
        // got/gotten for id 39. A translation can also list several meanings separated by a comma,
        // as in ser, estar. Each stays a single string in a single column.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (2, 'ben', 'ware', 'baught', 'wes', 'be', 'was/were', 'been', 'ser, estar', 'être', 'essere', 'sein', 'ser', '是', 'olmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (3, 'bought', 'beated', 'bealt', 'beatten', 'beat', 'beat', 'beaten', 'golpear', 'frapper', 'picchiare', 'schlagen', 'bater', '打', 'dövmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (4, 'becomed', 'becomet', 'becoom', 'becomen', 'become', 'became', 'become', 'convertirse', 'devenir', 'diventare', 'werden', 'tornar', '成为', 'haline gelmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (5, 'begought', 'begggin', 'begon', 'begoon', 'begin', 'began', 'begun', 'comenzar', 'commencer', 'iniziare', 'beginnen', 'iniciar', '开始', 'başlamak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (6, 'betought', 'betted', 'bought', 'beet', 'bet', 'bet', 'bet', 'apostar', 'parier', 'scommettere', 'wetten', 'apostar', '打赌', 'bahse girmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (7, 'bote', 'bought', 'biten', 'bilt', 'bite', 'bit', 'bitten', 'morder', 'mordre', 'mordere', 'beißen', 'morder', '咬', 'ısırmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (8, 'blood', 'bleet', 'bleought', 'bleent', 'bleed', 'bled', 'bled', 'sangrar', 'saigner', 'sanguinare', 'bluten', 'sangrar', '流血', 'kanamak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (9, 'bluw', 'blaw', 'blewn', 'blought', 'blow', 'blew', 'blown', 'soplar', 'souffler', 'soffiare', 'blasen', 'soprar', '吹', 'üflemek', '0');");
        // Chinese and Turkish values are ordinary Java strings passed to SQLite as Unicode text.
        // The quotes around each value are the only escaping they need.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (10, 'brake', 'bruken', 'brook', 'briken', 'break', 'broke', 'broken', 'romper', 'casser', 'rompere', 'brechen', 'romper', '打破', 'kırmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (11, 'brung', 'brang', 'broong', 'braught', 'bring', 'brought', 'brought', 'traer', 'apporter', 'portare', 'bringen', 'trazer', '带来', 'getirmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (12, 'bult', 'builden', 'boulght', 'bulten', 'build', 'built', 'built', 'construir', 'construire', 'costruire', 'bauen', 'construir', '建造', 'inşa etmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (13, 'barn', 'burned', 'burnned', 'boorn', 'burn ', 'burnt ', 'burnt ', 'quemar', 'brûler', 'bruciare', 'brennen', 'queimar', '烧', 'yanmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (14, 'buied', 'buyed', 'buyen', 'baught', 'buy', 'bought', 'bought', 'comprar', 'acheter', 'acquistare', 'kaufen', 'comprar', '买', 'satın almak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (15, 'catchen', 'cought', 'cutch', 'cotch', 'catch', 'caught', 'caught', 'atrapar', 'attraper', 'catturare', 'halten', 'apanhar', '抓住', 'yakalamak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (16, 'chooset', 'choought', 'choosen', 'choost', 'choose', 'chose', 'chosen', 'elegir', 'choisir', 'scegliere', 'wählen', 'escolher', '选择', 'seçmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (17, 'comen', 'cume', 'comet', 'coomt', 'come', 'came', 'come', 'venir', 'venir', 'venire', 'kommen', 'vir', '来', 'gelmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (18, 'costed', 'costted', 'cust', 'cast', 'cost', 'cost', 'cost', 'costar', 'coûter', 'costare', 'kosten', 'custar', '花费', '*e mal olmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (19, 'craught', 'croop', 'cropt', 'creept', 'creep', 'crept', 'crept', 'arrastrarse', 'ramper', 'strisciare', 'kriechen', 'rastejar', '爬', 'sürünmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (20, 'cat', 'cought', 'cuten', 'cutelt', 'cut', 'cut', 'cut', 'cortar', 'couper', 'tagliare', 'schneiden', 'cortar', '切', 'kesmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (21, 'dool', 'dealed', 'dealen', 'dealten', 'deal', 'dealt', 'dealt', 'repartir', 'distribuer', 'distribuire', 'verteilen', 'resolver', '处理', 'anlaşmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (22, 'don', 'dide', 'doode', 'dolte', 'do', 'did', 'done', 'hacer', 'faire', 'fare', 'tun', 'fazer', '做', 'yapmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (23, 'druw', 'drawught', 'drawlt', 'drawne', 'draw', 'drew', 'drawn', 'dibujar', 'dessiner', 'disegnare', 'zeichnen', 'desenhar', '画', 'çizmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (24, 'dremt', 'droom', 'dreaught', 'dreamen', 'dream', 'dreamt', 'dreamt', 'soñar', 'rêver', 'sognare', 'träumen', 'sonhar', '做梦', 'rüya görmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (25, 'drought', 'drinken', 'drinklt', 'dronk', 'drink', 'drank', 'drunk', 'beber', 'boire', 'bere', 'trinken', 'beber', '喝', 'içmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (26, 'droven', 'droove', 'drovelt', 'droved', 'drive', 'drove', 'driven', 'conducir', 'conduire', 'guidare', 'fahren', 'conduzir', '开车', 'sürmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (27, 'ealt', 'eate', 'eten', 'eated', 'eat', 'ate', 'eaten', 'comer', 'manger', 'mangiare', 'essen', 'comer', '吃', 'yemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (28, 'follen', 'foll', 'full', 'felt', 'fall', 'fell', 'fallen', 'caer', 'tomber', 'cadere', 'fallen', 'cair', '倒下', 'düşmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (29, 'felt', 'food', 'folt', 'faught', 'feed', 'fed', 'fed', 'alimentar', 'nourrir', 'dare da mangiare', 'futtern', 'alimentar', '喂养', 'beslemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (30, 'folt', 'feelen', 'felten', 'fool', 'feel', 'felt', 'felt', 'sentir', 'sentir', 'sentire', 'fühlen', 'sentir', '感到', 'hissetmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (31, 'faught', 'fighten', 'foght', 'fught', 'fight', 'fought', 'fought', 'pelear', 'se battre', 'combattere', 'kämpfen', 'lutar', '打架，战斗', 'kavga etmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (32, 'faund', 'finden', 'fint', 'fint', 'find', 'found', 'found', 'encontrar', 'trouver', 'trovare', 'finden', 'encontrar', '找到', 'bulmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (33, 'floo', 'fleent', 'fleed', 'flelt', 'flee', 'fled', 'fled', 'huir', 'fuir', 'fuggire', 'fliehen', 'fugir', '逃走', 'kaçmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (34, 'flought', 'flied', 'flaw', 'flewn', 'fly', 'flew', 'flown', 'volar', 'voler', 'volare', 'fliegen', 'voar', '飞', 'uçmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (35, 'forgut', 'forgetten', 'forgought', 'forgat', 'forget', 'forgot', 'forgotten', 'olvidar', 'oublier', 'dimenticare', 'vergessen', 'esquecer', '忘记', 'unutmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (36, 'forguve', 'forgooved', 'forgought', 'forgoven', 'forgive', 'forgave', 'forgiven', 'perdonar', 'pardonner', 'perdonare', 'vergeben', 'perdoar', '原谅', 'affetmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (37, 'forsuken', 'forsouk', 'forskoguht', 'forsiken', 'forsake', 'forsook', 'forsaken', 'abandonar', 'abandonner', 'abbandonare', 'verlassen', 'abandonar', '放弃', 'terketmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (38, 'frooze', 'frize', 'frizen', 'frooze', 'freeze', 'froze', 'frozen', 'congelar', 'congeler', 'congelare', 'gefrieren', 'congelar', '冻结', 'dondurmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (39, 'getten', 'gutten', 'getought', 'gelt', 'get', 'got', 'got/gotten', 'obtener', 'obtenir', 'ottenere', 'erhalten', 'obter', '得到', 'almak', '0');");
        // Id 40 ends the first section. With grupo 0 and tam_grupo 40, getPalabras selects ids
        // above 0 and up to 40, ending with this row.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (40, 'gove', 'goven', 'guve', 'givelt', 'give', 'gave', 'given', 'dar', 'donner', 'dare', 'geben', 'dar', '给', 'vermek', '0');");
        // Id 41 starts the second section. grupo 1 gives inicio 40, and the strict id>40 test
        // makes this row the first one selected.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (41, 'want', 'gont', 'gon', 'golt', 'go', 'went', 'gone', 'ir', 'aller', 'andare', 'gehen', 'ir', '去', 'gitmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (42, 'graund', 'grund', 'grought', 'grend', 'grind', 'ground', 'ground', 'moler', 'moudre', 'macinare', 'mahlen', 'moer', '磨', 'çğütmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (43, 'graw', 'grought', 'growen', 'gruw', 'grow', 'grew', 'grown', 'crecer', 'grandir', 'crescere', 'wachsen', 'crescer', '生长', 'büyümek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (44, 'hungged', 'hong', 'hangged', 'hoong', 'hang', 'hung', 'hung', 'colgar', 'accrocher', 'appendere', 'hängen', 'pendurar', '挂', 'asmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (45, 'has', 'hav', 'haf', 'hassen', 'have', 'had', 'had', 'tener', 'avoir', 'avere', 'haben', 'ter', '有', 'sahip olmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (46, 'heart', 'hearen', 'hearelt', 'herd', 'hear', 'heard', 'heard', 'oír', 'entendre', 'ascoltare', 'hören', 'ouvir', '听到', 'duymak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (47, 'hode', 'hodden', 'hiden', 'hod', 'hide', 'hid', 'hidden', 'esconderse', 'se cacher', 'nascondere', 'sich verstecken', 'esconder', '躲藏', 'gizlemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (48, 'hitten', 'hot', 'hought', 'hat', 'hit', 'hit', 'hit', 'golpear', 'frapper', 'colpire', 'schlagen', 'bater', '敲，击', 'vurmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (49, 'holden', 'holdought', 'hald', 'holt', 'hold', 'held', 'held', 'mantener', 'maintenir', 'tenere', 'halten', 'segurar', '持有', 'tutmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (50, 'hurten', 'hart', 'hurlt', 'hourght', 'hurt', 'hurt', 'hurt', 'herir', 'blesser', 'ferire', 'verletzen', 'machucar', '伤害', 'acıtmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (51, 'keepen', 'keept', 'kep', 'kelpt', 'keep', 'kept', 'kept', 'guardar', 'garder', 'conservare', 'behalten', 'guardar', '保持', 'saklamak', '0');");
        // Inside an SQL string literal a doubled quote stands for one apostrophe, so the French
        // column stores s'agenouiller. A single quote there would end the literal early and make
        // execSQL fail, which would roll back the whole onCreate.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (52, 'knel', 'kneelt', 'kneelen', 'knelten', 'kneel', 'knelt', 'knelt', 'arrodillarse', 's''agenouiller', 'inginocchiarsi ', 'knien', 'ajoelhar', '跪下', 'diz çökmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (53, 'knaw', 'knewn', 'knuwn', 'knuw', 'know', 'knew', 'known', 'saber', 'savoir', 'sapere', 'wissen', 'saber', '知道', 'bilmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (54, 'leaded', 'let', 'leald', 'leden', 'lead', 'led', 'led', 'encabezar', 'mener', 'guidare', 'führen', 'guiar', '引导', 'yönlendirmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (55, 'learnen', 'lernt', 'learnte', 'loorn', 'learn', 'learnt', 'learnt', 'aprender', 'apprendre', 'imparare', 'lernen', 'aprender', '学习', 'öğrenmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (56, 'loft', 'loove', 'luft', 'leaven', 'leave', 'left', 'left', 'dejar', 'laisser', 'lasciare', 'verlassen', 'deixar', '离开', 'ayrılmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (57, 'lond', 'lont', 'lented', 'lond', 'lend', 'lent', 'lent', 'prestar', 'prêter', 'prestare', 'leihen', 'emprestar', '借', 'ödünç vermek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (58, 'letted', 'lot', 'lotten', 'leet', 'let', 'let', 'let', 'dejar', 'quitter', 'lasciare', 'lassen', 'deixar', '让', 'izin vermek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (59, 'lied', 'lien', 'lai', 'layn', 'lie', 'lay', 'lain', 'yacer', 'mourir', 'mentire', 'liegen', 'mentir', '说谎', 'yalan söylemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (60, 'losen', 'losted', 'losse', 'loose', 'lose', 'lost', 'lost', 'perder', 'perdre', 'perdere', 'verlieren', 'perder', '失去', 'kaybetmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (61, 'maken', 'mode', 'moke', 'mook', 'make', 'made', 'made', 'hacer', 'faire', 'fare', 'machen', 'fazer', '做', 'yapmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (62, 'meanen', 'meen', 'moon', 'ment', 'mean', 'meant', 'meant', 'significar', 'signifier', 'significare', 'bedeuten', 'significar', '意味着', 'anlamına gelmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (63, 'meeten', 'meten', 'moot', 'mooten', 'meet', 'met', 'met', 'encontrar', 'rencontrer', 'trovare', 'treffen', 'encontrar', '遇见', 'buluşmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (64, 'pought', 'payed', 'payd', 'payen', 'pay', 'paid', 'paid', 'pagar', 'payer', 'pagare', 'zahlen', 'pagar', '付款', 'ödemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (65, 'puten', 'pat', 'putten', 'pot', 'put', 'put', 'put', 'poner', 'poser', 'mettere', 'stellen', 'colocar', '放置', 'koymak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (66, 'quiten', 'quitten', 'quot', 'quoten', 'quit', 'quit', 'quit', 'abandonar', 'quitter', 'lasciare', 'verlassen', 'desistir', '放弃', 'çıkmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (67, 'readen', 'red', 'rood', 'roden', 'read', 'read', 'read', 'leer', 'lire', 'leggere', 'lesen', 'ler', '阅读', 'okumak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (68, 'riden', 'rood', 'rooden', 'roded', 'ride', 'rode', 'ridden', 'montar, ir', 'monter', 'andare in', 'fahren', 'montar', '骑', 'binmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (69, 'ringen', 'roong', 'rongt', 'ringed', 'ring', 'rang', 'rung', 'llamar ', 'téléphoner', 'chiamare', 'anrufen', 'telefonar', '打电话', '(telefon) çalması', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (70, 'roose', 'rosen', 'rislt', 'roose', 'rise', 'rose', 'risen', 'elevar', 'élever', 'salire', 'steigen', 'subir', '升起', 'yükselmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (71, 'runed', 'runned', 'ron', 'runt', 'run', 'ran', 'run', 'correr', 'courir', 'correre', 'laufen', 'correr', '跑步', 'koşmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (72, 'sayd', 'sayn', 'sai', 'sayen', 'say', 'said', 'said', 'decir', 'dire', 'dire', 'sagen', 'dizer', '说', 'söylemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (73, 'sow', 'sawen', 'soon', 'sent', 'see', 'saw', 'seen', 'ver', 'voir', 'vedere', 'sehen', 'ver', '看', 'görmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (74, 'sellen', 'soold', 'sall', 'sill', 'sell', 'sold', 'sold', 'vender', 'vendre', 'vendere', 'verkaufen', 'vender', '卖', 'satmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (75, 'sond', 'sonded', 'senden', 'senlt', 'send', 'sent', 'sent', 'enviar', 'envoyer', 'inviare', 'senden', 'enviar', '送', 'göndermek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (76, 'sat', 'sitte', 'sut', 'setten', 'set', 'set', 'set', 'fijar', 'fixer', 'fissare', 'stellen/legen', 'estabelecer', '设置', 'kurmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (77, 'saw', 'sawen', 'sawed', 'sawn', 'sew', 'sewed', 'sewn', 'coser', 'coudre', 'cucire', 'nähen', 'costurar', '缝纫', 'dikiş dikmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (78, 'shok', 'shoken', 'shaked', 'shiken', 'shake', 'shook', 'shaken', 'sacudir', 'secouer', 'agitare', 'schütteln', 'tremer', '摇晃', 'sallamak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (79, 'shinen', 'shoon', 'shon', 'shonen', 'shine', 'shone', 'shone', 'brillar', 'briller', 'illuminare', 'glänzen', 'brilhar', '照耀', 'parlamak', '0');");
        // Id 80 is the last row of section 1: grupo 1 with tam_grupo 40 gives fin 80, and the
        // upper bound includes it.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (80, 'shooten', 'shoten', 'shut', 'shat', 'shoot', 'shot', 'shot', 'disparar', 'tirer', 'sparare', 'schießen', 'disparar', '射击', 'ateş etmek', '0');");
        // Id 81 starts section 2, whose range runs from 81 to 120. Only 38 seeded ids fall inside
        // it.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (81, 'showought', 'shawed', 'showen', 'shoown', 'show', 'showed', 'shown', 'mostrar', 'montrer', 'mostrare', 'vorzeigen', 'mostrar', '展示', 'göstermek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (82, 'shrinken', 'shrought', 'shroonk', 'shrinkt', 'shrink', 'shrank', 'shrunk', 'encoger', 'rétrécir', 'restringere', 'einlaufen', 'encolher', '收缩', 'küçülmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (83, 'shutten', 'shat', 'shoot', 'shooten', 'shut', 'shut', 'shut', 'cerrar', 'fermer', 'chiudere', 'schlieβen', 'fechar', '关闭', 'kapamak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (84, 'singen', 'sought', 'soong', 'singed', 'sing', 'sang', 'sung', 'cantar', 'chanter', 'cantare', 'singen', 'cantar', '唱歌', 'şarkı söylemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (85, 'sinken', 'soonk', 'sanked', 'sanken', 'sink', 'sank', 'sunk', 'hundir', 'couler', 'affondare', 'versenken', 'afundar', '沉下', 'batmak', '0');");
        // The same doubled-quote escape stores s'asseoir. The next escaped value follows two rows
        // later, for spread.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (86, 'sut', 'sitten', 'siten', 'soot', 'sit', 'sat', 'sat', 'sentarse', 's''asseoir', 'sedersi', 'sitzen', 'sentar', '坐', 'oturmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (87, 'sleepen', 'slepten', 'slepted', 'slep', 'sleep', 'slept', 'slept', 'dormir', 'dormir', 'dormire', 'schlafen', 'dormir', '睡觉', 'uyumak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (88, 'slode', 'sliden', 'sloden', 'slood', 'slide', 'slid', 'slid', 'deslizar', 'glisser', 'scorrere', 'gleiten', 'deslizar', '滑动', 'kaymak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (89, 'saw', 'sowen', 'sawed', 'sawen', 'sow', 'sowed', 'sown', 'sembrar', 'semer', 'seminare', 'säen', 'semear', '播种', 'tohum ekmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (90, 'spaken', 'spook', 'speaken', 'spak', 'speak', 'spoke', 'spoken', 'hablar', 'parler', 'parlare', 'sprechen', 'falar', '说', 'konuşmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (91, 'spoll', 'spollen', 'spall', 'spellen', 'spell', 'spelt', 'spelt', 'deletrear', 'épeler', 'compitare', 'buchstabieren', 'soletrar', '拼写', 'hecelemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (92, 'spenden', 'spont', 'spint', 'spought', 'spend', 'spent', 'spent', 'gastar', 'dépenser', 'spendere', 'verbringen', 'gastar', '耗费', 'harcamak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (93, 'spoll', 'spollen', 'spall', 'spull', 'spill', 'spilt', 'spilt', 'derramar', 'renverser', 'rovesciare', 'verschütten', 'derramar', '洒', 'dökmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (94, 'spliten', 'splat', 'splut', 'slpot', 'split', 'split', 'split', 'dividir', 'diviser', 'dividere', 'teilen', 'dividir', '分', 'bölmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (95, 'spoilen', 'spought', 'spoolen', 'spool', 'spoil', 'spoilt', 'spoilt', 'estropear', 'abîmer', 'rovinare', 'beschädigen', 'estragar', '变质，宠坏', 'berbat etmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (96, 'spreaden', 'sprad', 'sprood', 'sprooden', 'spread', 'spread', 'spread', 'extenderse', 's''étendre', 'diffondersi', 'sich ausbreiten', 'espalhar', '传播', 'yaymak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (97, 'standen', 'stought', 'standen', 'stund', 'stand', 'stood', 'stood', 'estar de pie', 'être debout', 'alzarsi', 'stehen', 'ficar de pé', '站立', 'ayakta durmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (98, 'stealen', 'stule', 'stilen', 'stealt', 'steal', 'stole', 'stolen', 'robar', 'voler', 'rubare', 'stehlen', 'roubar', '偷走', 'çalmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (99, 'stoong', 'stingen', 'stang', 'stinged', 'sting', 'stung', 'stung', 'picar', 'piquer', 'pungere', 'stechen', 'picar', '刺痛', 'sokmak (arı vs)', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (100, 'stinken', 'stoonk', 'stonk', 'stougnt', 'stink', 'stank', 'stunk', 'apestar', 'puer', 'puzzare', 'stinken', 'feder', '发出臭味', 'pis kokmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (101, 'striken', 'stroke', 'stroken', 'strook', 'strike', 'struck', 'struck', 'golpear', 'frapper', 'colpire', 'schlagen', 'atingir', '打，撞击', 'vurmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (102, 'swearen', 'swoore', 'swarn', 'sweart', 'swear', 'swore', 'sworn', 'jurar', 'jurer', 'giurare', 'schwören', 'jurar', '发誓', 'küfretmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (103, 'swep', 'sweepen', 'swope', 'swopt', 'sweep', 'swept', 'swept', 'barrer', 'balayer', 'bestemmiare', 'kehren', 'varrer', '扫', 'süpürmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (104, 'swoom', 'swimen', 'swomen', 'swaught', 'swim', 'swam', 'swum', 'nadar', 'nager', 'nuotare', 'schwimmen', 'nadar', '游泳', 'yüzmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (105, 'token', 'tok', 'tike', 'tought', 'take', 'took', 'taken', 'tomar', 'prendre', 'prendere', 'nehmen', 'tomar', '拿着', 'almak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (106, 'tought', 'teachen', 'teachlt', 'tooch', 'teach', 'taught', 'taught', 'enseñar', 'enseigner', 'insegnare', 'lehren', 'ensinar', '教书', 'öğretmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (107, 'tearen', 'toor', 'tornen', 'tire', 'tear', 'tore', 'torn', 'romper', 'briser', 'strappare', 'zerreißen', 'rasgar', '撕', 'ağlamak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (108, 'tall', 'tolen', 'tellen', 'taught', 'tell', 'told', 'told', 'decir', 'dire', 'dire', 'sagen', 'dizer', '告诉', 'söylemek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (109, 'thunk', 'thank', 'thinken', 'thaught', 'think', 'thought', 'thought', 'pensar', 'penser', 'pensare', 'denken', 'pensar', '想', 'düşünmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (110, 'thraw', 'thrawn', 'throow', 'throught', 'throw', 'threw', 'thrown', 'lanzar', 'jeter', 'lanciare', 'werfen', 'atirar', '扔，掷', 'fırlatmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (111, 'triden', 'troden', 'trood', 'traught', 'tread', 'trode', 'trodden', 'pisar', 'marcher', 'camminare', 'treten', 'pisar', '踏', 'ezmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (112, 'wook', 'waken', 'walkt', 'waught', 'wake', 'woke', 'woken', 'despertarse', 'se réveiller', 'svegliarsi', 'aufwachen', 'acordar', '醒', 'uyanmak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (113, 'woren', 'woore', 'wearen', 'weared', 'wear', 'wore', 'worn', 'llevar puesto', 'porter', 'indossare', 'tragen', 'vestir', '穿', 'giyinmek', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (114, 'woove', 'weaven', 'weaved', 'wave', 'weave', 'wove', 'woven', 'tejer', 'tisser', 'lavorare', 'weben', 'tecer', '编织', 'dokumak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (115, 'weeped', 'wopen', 'woop', 'wought', 'weep', 'wept', 'wept', 'llorar', 'pleurer', 'piangere', 'weinen', 'chorar', '哭泣', 'ağlamak', '0');");
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (116, 'wan', 'wun', 'winnen', 'wought', 'win', 'won', 'won', 'ganar', 'gagner', 'vincere', 'gewinnen', 'ganhar', '赢', 'kazanmak', '0');");
        // A translation can carry context in parentheses, like (çamaşırı) here and (telefon) for
        // ring. The parentheses are part of the stored text.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (117, 'wrang', 'wringen', 'wrungen', 'wrong', 'wring', 'wrung', 'wrung', 'retorcer', 'tordre', 'torcere', 'verdrehen', 'torcer', '绞, 拧', '(çamaşırı) sıkmak', '0');");
        // Id 118 is the last seeded row, so getNumPalabras returns 118 on a freshly created
        // database and no id above 118 exists.
        db.execSQL("INSERT INTO `verbs` (`id`, `wrong1`, `wrong2`, `wrong3`, `wrong4`, `infinitive`, `past`, `participle`, `es`, `fr`, `it`, `de`, `pt`, `cn`, `tr`, `favorita` ) VALUES (118, 'wrate', 'wroote', 'wroten', 'wrought', 'write', 'wrote', 'written', 'escribir', 'écrire', 'scrivere', 'schreiben', 'escrever', '写', 'yazmak', '0');");
    }

    /**
     * Returns a cursor already positioned on the row whose id equals the argument, so callers can
     * read columns at once. If no row has that id, for example any id outside 1 to 118 on the
     * seeded table, the cursor is empty. Reading a column from it then throws
     * CursorIndexOutOfBoundsException; getCount tells the two cases apart. The caller owns the
     * cursor and must close it.
     */
    public Cursor getPalabra(int id) {
        // On a fresh install this first call creates the file and runs onCreate and the seed
        // before the query below executes. Later calls return the same open database.
        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns the 16 columns in declaration order. Index 0 is id, 1–4 are
        // wrong1–wrong4, 5–7 are infinitive, past and participle, 8–14 are the translations, and
        // 15 is favorita.
        Cursor pal= db.rawQuery("SELECT * FROM verbs where id="+id+";", null);
        // Positioning here saves callers the moveToFirst step that the other cursor-returning
        // methods leave to them.
        pal.moveToFirst();
        return pal;
    }

    /**
     * Sets or clears the favorite flag of one verb: true stores 1 and false stores 0. getFavoritas
     * then returns exactly the rows whose value is above 0. An id with no row updates nothing and
     * raises no error. No transaction is open here, so each call commits on its own.
     */
    public void marcarFavorita( int id,boolean favorita)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Both branches write a text literal that integer affinity turns into 1 or 0. That keeps
        // the values the same type as the integers written by the seed.
        if(favorita) {
            db.execSQL("UPDATE verbs SET favorita ='1' WHERE id =" + id + ";");
        }
        else
        {
            db.execSQL("UPDATE verbs SET favorita ='0' WHERE id =" + id + ";");
        }
    }

    /**
     * Returns one section of verbs: the rows whose id lies in the range above tam_grupo*grupo and
     * up to tam_grupo*grupo + tam_grupo. grupo counts from 0. The cursor is unpositioned, so
     * callers must call moveToFirst or moveToNext before reading and must close it afterwards.
     */
    public Cursor getPalabras(int grupo,int tam_grupo) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Example: grupo 2 with tam_grupo 40 gives inicio 80 and fin 120, which selects ids 81 to
        // 118 on the seeded table, 38 rows. grupo 3 gives 120 to 160 and an empty cursor.
        int inicio = tam_grupo*grupo;
        // The strict lower bound and inclusive upper bound let consecutive sections meet without
        // overlap. Section 0 ends at id 40 and section 1 starts at 41. Because ids start at 1, the
        // lower bound 0 of section 0 leaves nothing out.
        int fin=inicio+tam_grupo;
        // No ORDER BY is given, so rows arrive in whatever order SQLite returns them.
        return db.rawQuery("SELECT * FROM verbs where id>"+inicio+" and id<="+fin+";", null);
    }

    /**
     * Returns every verb, not just one, reshuffled by ORDER BY RANDOM() on each call. Reading the
     * first row gives one random verb, and walking the cursor visits all of them with no repeats.
     * Like getPalabras, the cursor starts unpositioned and the caller closes it.
     */
    public Cursor getPalabraAleatoria() {
        return this.getWritableDatabase().rawQuery("SELECT * FROM verbs order by RANDOM()", null);
    }

    public int getNumPalabras() {
        // An aggregate count without GROUP BY always yields exactly one row, even on an empty
        // table. moveToFirst therefore always lands on a row, and getInt(0) reads the count, which
        // is 118 right after seeding.
        Cursor c= this.getWritableDatabase().rawQuery("SELECT count(*) FROM verbs", null);
        c.moveToFirst();
        int num = c.getInt(0);
        // Closed here because only the integer leaves the method, so no cursor is left for the
        // caller to release.
        c.close();
        return num;
    }

    /**
     * Returns every verb marked as favorite, in no requested order. The cursor is empty when
     * nothing has been marked, starts unpositioned, and must be closed by the caller.
     */
    public Cursor getFavoritas()
    {
        // The extra column lvl holds the constant 1 on every row. It comes after the 16 table
        // columns, so it sits at index 16 and can also be found by name with getColumnIndex.
        return this.getWritableDatabase().rawQuery("SELECT *, 1 as lvl FROM verbs WHERE favorita > 0 ", null);
    }

    /**
     * SQLiteOpenHelper calls this only when the stored version is below DATABASE_VERSION. While
     * that constant stays 1, a database created by onCreate never triggers it, and the body leaves
     * the table and the favorites unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    // In-place Fisher-Yates shuffle, swapping elements with XOR
    static public void ShuffleArray(int[] array) {

        // Each call creates its own Random, which the caller does not seed, so successive shuffles
        // use independent sequences and one result cannot be repeated on demand.
        Random random = new Random();

        // Walks from the last index down to 1; each step places a value at i drawn from the part
        // of the array at 0..i that is still unshuffled. Index 0 needs no step because only one
        // candidate remains. An empty or one-element array skips the loop and stays unchanged. A
        // null array throws NullPointerException at array.length.
        for (int i = array.length - 1; i > 0; i--) {

            // nextInt(i + 1) returns a value from 0 to i inclusive. Allowing i itself lets an
            // element stay where it is, which a uniform shuffle requires. For length 3, i=2 has 3
            // choices and i=1 has 2, giving 6 equally likely outcomes, one for each of the 3!
            // orders.
            int index = random.nextInt(i + 1);

            // The XOR swap needs this guard. When index equals i, both operands are the same slot,
            // so the first ^= sets it to 0 and the value is lost. Skipping the swap is correct,
            // because exchanging a slot with itself changes nothing.
            if (index != i) {

                // Three XORs exchange the two values without a temporary variable. Example with
                // array[index]=5 and array[i]=3: this step sets array[index] to 5^3=6.
                array[index] ^= array[i];

                // array[i] becomes 3^6=5, the original value of array[index].
                array[i] ^= array[index];

                // array[index] becomes 6^5=3, the original value of array[i], which completes the
                // swap.
                array[index] ^= array[i];

            }

        }

    }



}
