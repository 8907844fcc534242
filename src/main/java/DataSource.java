/*
 * Loads a company directory from the UTF-8 resource /ds.raw when constructed. Each line is split
 * on '$', and the row tag decides whether the row fills the categories, subcatalogs or companies
 * array. After loading, it creates a QuickAccessDataSource and builds dsABCList, the sorted set of
 * first letters of company names. Later queries only scan these arrays. Lists are handed to
 * SortSchema before they are returned.
 */
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

public class DataSource {
/**
 * These counts size the arrays when the fields are initialised and bound every later loop, so the
 * resource must fill each slot: the query loops dereference every subcatalogs and companies entry
 * up to these counts.
 */
public int CATEGORIES_COUNT=5;
public int SUBCATEGORIES_COUNT=23;
public int COMPANIES_COUNT=153;
	
private String[] categories=new String[CATEGORIES_COUNT];
public SubCatalog[] subcatalogs=new SubCatalog[SUBCATEGORIES_COUNT];
public Company[] companies=new Company[COMPANIES_COUNT];
public QuickAccessDataSource qds;

public Vector dsABCList=new Vector();

public DataSource(){
Vector rawData=new Vector();

InputStream is=getClass().getResourceAsStream("/ds.raw");
try{
	// A missing resource leaves is null, so the reader constructor throws and the catch below
	// rethrows it as a RuntimeException naming the file.
	InputStreamReader ir=new InputStreamReader(is, "UTF-8");
	StringBuffer strB=new StringBuffer();

    	int ch;
    	while((ch=ir.read()) != -1){
    		// Only '\n' ends a row, so a final line without a trailing newline is never
    		// stored; any '\r' stays in the row and is trimmed later in splitRawString.
    		if (ch=='\n') {
    			// end of line: store the collected row
    			rawData.addElement(strB.toString());
    			// clear the string buffer
    			strB=new StringBuffer();
    		}else
    			strB.append((char)ch);
    	}
        ir.close();
        is=null;
        ir=null;
        strB=null;
}
catch (Exception e){ throw new RuntimeException("/ds.raw: "+e); }
finally{
	try{ if (is!=null) is.close(); } catch (Exception e){}
}

Vector splitData;
int cc=0;
int cmc=0;

    //----------------------------------------
    for (int i = 0; i < rawData.size(); i++) {
        String tmpStr=(String)rawData.elementAt(i);
		// Rows of five characters or fewer, such as blank lines, are skipped without parsing.
		if (tmpStr.length()>5){
			//parsing the row
			splitData=splitRawString(tmpStr);
			if (splitData.size()>0){
				String rowTag=(String) splitData.elementAt(0);

				if (rowTag.equals("cat:")) {
					// The id from a cat: row is used directly as the array index, so it must lie
					// in 0 to CATEGORIES_COUNT-1.
					int catid=Integer.parseInt((String) splitData.elementAt(1));
					String catname=(String)splitData.elementAt(2);
					categories[catid]=catname;
				}

				if (rowTag.equals("sct:")) {
					// sct: and cmp: rows fill their arrays in file order, with cc and cmc counting
					// the rows seen, so more rows than array slots throws an index exception.
					subcatalogs[cc]=new SubCatalog();
					subcatalogs[cc].category=Integer.parseInt((String) splitData.elementAt(1));
					subcatalogs[cc].name=(String)splitData.elementAt(2);
					subcatalogs[cc].code=(String)splitData.elementAt(3);
					cc++;
				}

				if (rowTag.equals("cmp:")) {
					// A cmp: row needs at least nine '$'-separated fields, otherwise elementAt
					// throws for the missing ones.
					companies[cmc]=new Company();
					companies[cmc].subcategory=(String)splitData.elementAt(1);
					companies[cmc].name=(String)splitData.elementAt(2);
					companies[cmc].code=(String)splitData.elementAt(3);
					companies[cmc].descr=(String)splitData.elementAt(4);
					companies[cmc].address=(String)splitData.elementAt(5);
					companies[cmc].sched=(String)splitData.elementAt(6);
					companies[cmc].keywords=(String)splitData.elementAt(7);
					companies[cmc].addon=(String)splitData.elementAt(8);
					cmc++;
				}

			}
			splitData=null;
		}

    }
    //----------------------------------------

rawData=null;

qds=new QuickAccessDataSource();

buildABCList();

System.gc();
}


/**
 * Splits on every '$', then turns CR and LF into spaces and trims each piece. Trace for "a$b$":
 * pos 1 adds "a" leaving "b$", pos 1 adds "b" leaving "", then no '$' remains and "" is added,
 * giving [a, b, ""]. A string without '$' still yields a one-element Vector.
 */
private Vector splitRawString(String inStr) {
Vector rv=new Vector();
String pattern="$";
System.out.println("splitRawString start...................");

	try{
		int pos=inStr.indexOf(pattern);
		while(pos>=0){
			rv.addElement(inStr.substring(0, pos));
			inStr=inStr.substring(pos+pattern.length());
			pos=inStr.indexOf(pattern);
		}
		rv.addElement(inStr);
		

	}
	catch (Exception e) {
		System.out.println("splitRawString exception:\n");
		e.printStackTrace();
	}

	for (int i = 0; i < rv.size(); i++) {
		rv.setElementAt((((String) rv.elementAt(i)).replace('\n',' ').replace('\r',' ').trim()), i);
	}

return rv;
}


//---------------- Document trees -------------------
public int getCategoriesCount() {
	return CATEGORIES_COUNT;
}

public String getCategory(int num) {
	// The result is the category name with its company total in brackets, so a category whose
	// subcatalogs hold 12 companies reads name(12).
	return categories[num]+ "(" + getSubcategoryCompaniesCount(num)+")";
}

/**
 * Sums getCompaniesCount over each subcatalog of the category, costing one full company scan per
 * matching subcatalog.
 */
public int getSubcategoryCompaniesCount(int catnum) {
int rv=0;

	for (int i=0; i<SUBCATEGORIES_COUNT; i++) {
		if (subcatalogs[i].category==catnum){ 
			rv+=getCompaniesCount(subcatalogs[i].code);
		}
	}

return rv;
}

public int getCompaniesCount(String subcatNum) {
int rv=0;

for (int i=0; i<COMPANIES_COUNT; i++) {
	if (companies[i].subcategory.equals(subcatNum)) rv++;
}

return rv;
}


public Vector getSubcategories(int catnum) {
Vector rv=new Vector();

	for (int i=0; i<SUBCATEGORIES_COUNT; i++) {
		if (subcatalogs[i].category==catnum) rv.addElement(subcatalogs[i]);
	}

return rv;
}


public Vector getCompanies(String subcode) {
System.out.println("start getCompanies ...\n");
System.out.println("Subcategory: '"+subcode+"'\n");
Vector rv=new Vector();

	for (int i=0; i<COMPANIES_COUNT; i++) {
		System.out.println("Company subcat: '"+companies[i].subcategory+"'\n");
		if (companies[i].subcategory.equals(subcode)){
			System.out.println("Company subcategory selected: '"+companies[i].subcategory+"'" );
			rv.addElement(companies[i]);
		}
	}

SortSchema ss=new SortSchema();

return ss.sortCompanies(rv);
}
//----------------------------------------------------


//---------------- Make ABCList ----------------------
boolean isNumericNamesPresent=false;

/**
 * Digits are never added; they only set isNumericNamesPresent, so every digit-led name later
 * shares one [0-9] entry. Other symbols are added once, with duplicates found by a linear search.
 */
private void addSymbolToABCList(String symbol){
boolean skipSymbol=false;
String digits[] = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };


	//determine if symbol is '0-9'
	for (int i=0; i<digits.length; i++){
		if (digits[i].equals(symbol)) {
			skipSymbol=true;
			isNumericNamesPresent=true;
			break;
		}
	}

	if (skipSymbol)
		return;

	//check for duplicates
	for (int i=0; i<dsABCList.size(); i++){
		if (((String)dsABCList.elementAt(i)).equals(symbol)) {
			skipSymbol=true;
			break;
		}
	}

	if (skipSymbol)
		return;

	//Add symbol to list
	dsABCList.addElement(symbol);

return;
}


public void buildABCList(){
for (int i=0; i<COMPANIES_COUNT; i++){
	// Only the upper-cased first character counts, so a and A share an entry; an empty name would
	// throw here.
	String ch=String.valueOf(companies[i].name.charAt(0));
	ch=ch.toUpperCase();
	addSymbolToABCList(ch);
}


SortSchema ss=new SortSchema();
dsABCList=ss.sortABCList(dsABCList);

// The [0-9] entry is inserted after sorting so it sits at index 0. Example: names Alfa, beta and
// 7x give A, B and a digit, the sorted list [A, B], then [[0-9], A, B].
if (isNumericNamesPresent)
	dsABCList.insertElementAt("[0-9]", 0);

return;
}


public Vector getABCCompaniesCatalog(int pos) {
Vector rv=new Vector();

	// pos indexes dsABCList as built by buildABCList; with [[0-9], A, B], pos 0 gives digit-led
	// names and pos 2 gives names whose upper-cased first character is B.
	if (pos==0 && isNumericNamesPresent) {
		//make '0-9' filter
		for (int i=0; i<COMPANIES_COUNT; i++) {
			Company comp=companies[i];
			String ch=String.valueOf(comp.name.charAt(0));
			ch=ch.toUpperCase();

			String digits[] = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

			for (int j=0; j<digits.length; j++){
				if (digits[j].equals(ch)) {
					rv.addElement(comp);
					break;
				}
			}
		}
	}else{	
		// else get appropriate companies
		String letter=(String)dsABCList.elementAt(pos);
		for (int i=0; i<COMPANIES_COUNT; i++) {
			Company comp=companies[i];
			String ch=String.valueOf(comp.name.charAt(0));
			ch=ch.toUpperCase();

			if (ch.equals(letter)) {
				rv.addElement(comp);
			}
		}
	}
	

SortSchema ss=new SortSchema();

return ss.sortCompanies(rv);
}
//----------------------------------------------------


//---------------- Search ----------------------------
public Vector searchGetCompanies(String str, int type) {
Vector rv=new Vector();
SearchEngine se=new SearchEngine();


	// Main and quick-access companies are matched with the same str and type into one Vector, so
	// they are sorted together rather than as two groups.
	for (int i=0; i<COMPANIES_COUNT; i++) {
		if (se.match(companies[i], str, type)) 
			rv.addElement(companies[i]);
	}
	
	for (int i=0; i<qds.COMPANIES_COUNT; i++) {
		if (se.match(qds.companies[i], str, type)) 
			rv.addElement(qds.companies[i]);
	}
	

SortSchema ss=new SortSchema();

return ss.sortCompanies(rv);
}
//----------------------------------------------------

}
