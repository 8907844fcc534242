/*
 * Checks DataSource and its quick-access set against the bundled resource: row total, one parsed
 * row, the category tree, per-subcategory and per-letter lists, search, and the quick-access tree.
 * All tests read one static DataSource, so they share the same loaded data.
 */
import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;

public class DataSourceTest {

static DataSource ds=new DataSource();

/**
 * Appends each name followed by ";", so two companies A and B give "A;B;" and a failed order check
 * prints the whole list.
 */
static String names(Vector companies) {
	String rv="";
	for (int i=0; i<companies.size(); i++) rv+=((Company)companies.elementAt(i)).name+";";
	return rv;
}

/**
 * Compares adjacent names with compareTo; an empty or one-element list passes without any
 * assertion.
 */
static void assertSortedByName(Vector companies) {
	for (int i=1; i<companies.size(); i++)
		assertTrue(names(companies), ((Company)companies.elementAt(i-1)).name.compareTo(((Company)companies.elementAt(i)).name)<=0);
}

@Test
public void loadsEveryRowOfTheResource() {
	int total=0;
	for (int i=0; i<ds.getCategoriesCount(); i++) {
		String label=ds.getCategory(i);
		// A label such as "Авто(33)" is cut from after its first '(' to before its last character,
		// giving 33.
		total+=Integer.parseInt(label.substring(label.indexOf('(')+1, label.length()-1));
	}
	assertEquals(153, total);

	Company comp=ds.companies[2];
	assertEquals("101", comp.subcategory);
	assertEquals("Аптека на Мира", comp.name);
	assertEquals("3", comp.code);
	assertEquals("Скидки", comp.descr);
	assertEquals("83812210719", comp.address);
	assertEquals("9-21", comp.sched);
	assertEquals("аптека", comp.keywords);
	assertEquals("", comp.addon);
}

@Test
public void categoryTreeCountsItsSubcategories() {
	Vector subs=ds.getSubcategories(1);
	int sum=0;
	String subNames="";
	for (int i=0; i<subs.size(); i++) {
		SubCatalog sc=(SubCatalog)subs.elementAt(i);
		subNames+=sc.name+";";
		sum+=ds.getCompaniesCount(sc.code);
	}
	assertEquals("Автосервисы;Шиномонтаж;Автомойки;Автозапчасти;АЗС;", subNames);
	// The category label's count must equal the sum of its subcategories' counts.
	assertEquals("Авто("+sum+")", ds.getCategory(1));
	assertEquals(33, sum);
}

@Test
public void companiesOfASubcategoryAreAllThereSorted() {
	assertEquals("24 часа;Vita;Аптека на Мира;Добрый доктор;Лекарь;Панацея;Фарма-Плюс;", names(ds.getCompanies("101")));
}

@Test
public void indexHasDigitGroupFirstThenEachLetterOnceAscending() {
	Vector abc=ds.dsABCList;
	assertEquals("[0-9]", abc.elementAt(0));
	// Starts at 2 so the "[0-9]" group at position 0 is left out of the ascending check.
	for (int i=2; i<abc.size(); i++)
		assertTrue(abc.toString(), ((String)abc.elementAt(i-1)).compareTo((String)abc.elementAt(i))<0);
	for (int i=0; i<ds.COMPANIES_COUNT; i++) {
		String first=ds.companies[i].name.substring(0, 1).toUpperCase();
		// A company whose name starts with a digit must have no letter entry; any other first
		// letter must have one.
		assertEquals(first, Character.isDigit(first.charAt(0)), !abc.contains(first));
	}
}

@Test
public void indexEntryListsItsCompaniesSorted() {
	assertEquals("100 ключей;2 колеса;24 часа;7 дней;", names(ds.getABCCompaniesCatalog(0)));
	assertEquals("Шаурма;Швея;Шина-Сервис;Шнурок;", names(ds.getABCCompaniesCatalog(ds.dsABCList.indexOf("Ш"))));
}

@Test
public void searchCoversLoadedAndQuickAccessCompaniesSorted() {
	// Type 0 matches inside names as well, so "мастер" finds "Телемастер".
	assertEquals("Зубной мастер;Мастер на час;Мастер-Техник;Суши-Мастер;Телемастер;", names(ds.searchGetCompanies("мастер", 0)));
	Vector taxis=ds.searchGetCompanies("такси", 1);
	assertEquals(7, taxis.size());
	assertSortedByName(taxis);
	// Type 2 searches the address field, which holds the phones.
	assertEquals("01-Пожарная;02-Милиция;03-Скорая помощь;04-ГорГаз;", names(ds.searchGetCompanies("112", 2)));
}

@Test
public void searchRules() {
	SearchEngine se=new SearchEngine();
	Company lada=ds.qds.companies[7];
	assertTrue(se.match(lada, "ЮНИС", 0));
	assertTrue(se.match(lada, "ТАКСИ", 1));
	assertTrue(se.match(lada, "530303", 2));
	// The query is in this company's keywords but not in its name, so type 0 fails.
	assertFalse(se.match(lada, "такси", 0));
	// Type 3 is outside 0-2 and matches nothing.
	assertFalse(se.match(lada, "Юнис", 3));
}

@Test
public void quickAccessTreeListsTheTaxisSorted() {
	QuickAccessDataSource qds=ds.qds;
	assertEquals("<корневая>(11)", qds.getCategory(0));
	assertEquals(2, qds.getSubcategories(0).size());
	Vector taxis=qds.getCompanies("00002");
	assertEquals(7, taxis.size());
	assertSortedByName(taxis);
}

@Test
public void quickAccessSearchFiltersAndSorts() {
	Vector taxis=ds.qds.searchGetCompanies("такси", 1);
	assertEquals(7, taxis.size());
	assertSortedByName(taxis);
	for (int i=0; i<taxis.size(); i++)
		assertEquals("00002", ((Company)taxis.elementAt(i)).subcategory);
}
}
