/*
 * Holds a fixed quick-access directory built entirely in the constructor: one root category, two
 * subcatalogs and eleven companies, with no resource loading. Its query methods mirror those of
 * DataSource. They scan the arrays and link a company to a subcatalog when the company's
 * subcategory equals the subcatalog code. DataSource creates one instance, and its search also
 * scans these companies. getCompanies orders its list through SortSchema, while search results use
 * the local sortVector.
 */
import java.util.Vector;

public class QuickAccessDataSource {

	/**
	 * The counts size the arrays when fields are initialised and bound every loop, so each must
	 * equal the number of slots the constructor fills; all eleven company slots and both
	 * subcatalog slots are set there.
	 */
	public int CATEGORIES_COUNT=1;
	public int SUBCATEGORIES_COUNT=2;
	public int COMPANIES_COUNT=11;

	private String[] categories=new String[CATEGORIES_COUNT];
	public SubCatalog[] subcatalogs=new SubCatalog[SUBCATEGORIES_COUNT];
	public Company[] companies=new Company[COMPANIES_COUNT];


	
	public QuickAccessDataSource(){

	// default category

	categories[0]= "<корневая>";

	// subcategories
	subcatalogs[0] = new SubCatalog();
	subcatalogs[0].category = 0;
	subcatalogs[0].name = "112-Экстренно";
	// Subcatalog codes are the keys that company subcategory fields must equal exactly: 00001
	// groups the first four companies and 00002 the other seven.
	subcatalogs[0].code = "00001";

	subcatalogs[1] = new SubCatalog();
	subcatalogs[1].category = 0;
	subcatalogs[1].name = "Такси";
	subcatalogs[1].code = "00002";

	// emergency services
	companies[0]=new Company();
	companies[0].subcategory = "00001";
	companies[0].name = "01-Пожарная";
	// Company codes run from 00001 to 00011 in array order and are separate from subcatalog codes,
	// so 00001 here names a company, not the subcatalog with the same text.
	companies[0].code = "00001";
	companies[0].descr = "Профилактика пожаров, их тушение, проведение аварийно-спасательных работ.";
	// Several numbers share one address string joined by +++, each optionally prefixed with a
	// bracketed label; the string is stored as written and not split here.
	companies[0].address = "[МТС] 012+++[Мегафон] 112+++[Билайн] 001+++[Теле2] 010";
	companies[0].sched="Режим работы: 24";
	companies[0].keywords="служба спасения пожар";
	companies[0].addon=" ";

	companies[1]=new Company();
	companies[1].subcategory = "00001";
	companies[1].name = "02-Милиция";
	companies[1].code = "00002";
	companies[1].descr = "Охрана общественного порядка";
	companies[1].address = "[МТС] 022+++[Мегафон] 112+++[Билайн] 002+++[Теле2] 020";
	companies[1].sched="Режим работы: 24";
	companies[1].keywords="служба спасения милиция полиция";
	companies[1].addon=" ";


	companies[2]=new Company();
	companies[2].subcategory = "00001";
	companies[2].name = "03-Скорая помощь";
	companies[2].code = "00003";
	companies[2].descr = "Медицинская служба, оказывающая помощь жертвам несчастных случаев.";
	companies[2].address = "[МТС] 032+++[Мегафон] 112+++[Билайн] 003+++[Теле2] 030";
	companies[2].sched="Режим работы: 24";
	companies[2].keywords="служба спасения  скорая";
	companies[2].addon=" ";

	companies[3]=new Company();
	companies[3].subcategory = "00001";
	companies[3].name = "04-ГорГаз";
	companies[3].code = "00004";
	companies[3].descr = "Аварийно газовая служба";
	companies[3].address = "[МТС] 042+++[Мегафон] 112+++[Билайн] 004+++[Теле2] 040";
	// Missing details hold the text undefined rather than null, so string calls on these fields do
	// not fail.
	companies[3].sched="undefined";
	companies[3].keywords="undefined";
	companies[3].addon=" ";

	companies[4]=new Company();
	companies[4].subcategory = "00002";
	companies[4].name = "Городское такси";
	companies[4].code = "00005";
	companies[4].descr = "undefined";
	companies[4].address = "83812323232+++83812450450";
	companies[4].sched="Режим работы: 24 ";
	companies[4].keywords="такси  грузоперевозки  эвакуатор.";
	companies[4].addon=" ";

	companies[5]=new Company();
	companies[5].subcategory = "00002";
	companies[5].name = "55 Регион";
	companies[5].code = "00006";
	companies[5].descr = "undefined";
	companies[5].address = "83812489090+++83812489595";
	companies[5].sched="Режим работы: 24 ";
	companies[5].keywords="такси  грузоперевозки  эвакуатор.";
	companies[5].addon=" ";

	companies[6]=new Company();
	companies[6].subcategory = "00002";
	companies[6].name = "Единая служба такси";
	companies[6].code = "00007";
	companies[6].descr = "undefined";
	companies[6].address = "83812450045+++83812510653";
	companies[6].sched="Режим работы: 24 ";
	companies[6].keywords="такси  грузоперевозки  эвакуатор.";
	companies[6].addon=" ";

	companies[7]=new Company();
	companies[7].subcategory = "00002";
	companies[7].name = "Юнис-Лада";
	companies[7].code = "00008";
	companies[7].descr = "undefined";
	companies[7].address = "83812606060+++83812530303+++83812566666";
	companies[7].sched="Режим работы: 24 ";
	companies[7].keywords="такси  грузоперевозки  эвакуатор.";
	companies[7].addon="www.unis-lada.ru";

	companies[8]=new Company();
	companies[8].subcategory = "00002";
	companies[8].name = "U-7 такси";
	companies[8].code = "00009";
	companies[8].descr = "undefined";
	companies[8].address = "83812666777+++89043205050+++89609803333";
	companies[8].sched="Режим работы: 24 ";
	companies[8].keywords="такси  грузоперевозки";
	companies[8].addon=" ";

	companies[9]=new Company();
	companies[9].subcategory = "00002";
	companies[9].name = "Экспресс такси";
	companies[9].code = "00010";
	companies[9].descr = "undefined";
	companies[9].address = "83812324444+++83812324325+++83812368368";
	companies[9].sched="Режим работы: 24 ";
	companies[9].keywords="такси  грузоперевозки";
	companies[9].addon=" ";

	companies[10]=new Company();
	companies[10].subcategory = "00002";
	companies[10].name = "6-й таксопарк";
	companies[10].code = "00011";
	companies[10].descr = "undefined";
	companies[10].address = "83812666666+++83812470438";
	companies[10].sched="Режим работы: 24 ";
	companies[10].keywords="такси  грузоперевозки";
	companies[10].addon=" ";

}


//---------------- Document trees -------------------
	public int getCategoriesCount() {
		return CATEGORIES_COUNT;
	}

	public String getCategory(int num) {
		// getCategory(0) returns the root name with the total over both subcatalogs, 4 + 7 = 11,
		// in brackets.
		return categories[num]+ "(" + getSubcategoryCompaniesCount(num)+")";
	}

	public int getSubcategoryCompaniesCount(int catnum) {
	int rv=0;

		// Each subcatalog of the category triggers a full pass in getCompaniesCount; category 0
		// has two, so that means two passes over eleven companies.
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
Vector rv=new Vector();

	for (int i=0; i<COMPANIES_COUNT; i++) {
		if (companies[i].subcategory.equals(subcode)) rv.addElement(companies[i]);
	}


SortSchema ss=new SortSchema();
return ss.sortCompanies(rv);
}

//---------------- Misc -----------------------
public Vector sortVector(Vector inRV) {


	// Each pass swaps element i with every later j whose company name sorts before it, so the
	// Vector comes back in ascending order of name.
	for (int i=0; i<inRV.size()-1; i++){
		for (int j=i+1; j<inRV.size(); j++){
			// compareTo orders by UTF-16 code unit, so digit-led and Latin names such as U-7 такси
			// come before Cyrillic ones, and upper-case Latin before lower-case. Swaps happen in
			// place, so the caller's Vector itself is reordered and returned.
			if (((Company)inRV.elementAt(j)).name.compareTo(((Company)inRV.elementAt(i)).name)<0) {
			Object r=inRV.elementAt(i);
			inRV.setElementAt(inRV.elementAt(j), i);
			inRV.setElementAt(r, j);
			}
		}
	}

return inRV;
}
//----------------------------------------------

//---------------- Search ----------------------
public Vector searchGetCompanies(String str, int type) {
	// Unlike DataSource.searchGetCompanies, results here are ordered by sortVector rather than by
	// SortSchema.
	Vector rv=new Vector();
	SearchEngine se=new SearchEngine();

		for (int i=0; i<COMPANIES_COUNT; i++) {
			if (se.match(companies[i], str, type))
			rv.addElement(companies[i]);
		}

return sortVector(rv);
}
//----------------------------------------------

}
