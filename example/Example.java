import java.util.Vector;

/**
 * The library's example: loads the directory and prints its tree, the alphabet index, a search
 * and the quick-access set. Arguments: the search query and its type (0 name, 1 keywords, 2 phone).
 */
public class Example {

/**
 * Needs two arguments, the query and a numeric search type; without them args[1] throws
 * ArrayIndexOutOfBoundsException, and a non-numeric type makes parseInt throw
 * NumberFormatException.
 */
public static void main(String[] args) {
DataSource ds=new DataSource();

	for (int i=0; i<ds.getCategoriesCount(); i++) {
		System.out.println(ds.getCategory(i));
		Vector subs=ds.getSubcategories(i);
		for (int j=0; j<subs.size(); j++) {
			SubCatalog sc=(SubCatalog)subs.elementAt(j);
			System.out.println("  "+sc.name+": "+ds.getCompaniesCount(sc.code));
		}
	}

	// Assumes at least one subcatalog and a non-empty alphabet index.
	System.out.println("Companies of "+ds.subcatalogs[0].name+":");
	print(ds.getCompanies(ds.subcatalogs[0].code));

	System.out.println("Index: "+ds.dsABCList);
	System.out.println("Companies of "+ds.dsABCList.elementAt(0)+":");
	print(ds.getABCCompaniesCatalog(0));

	System.out.println("Search '"+args[0]+"', type "+args[1]+":");
	print(ds.searchGetCompanies(args[0], Integer.parseInt(args[1])));

	QuickAccessDataSource qds=ds.qds;
	System.out.println(qds.getCategory(0));
	Vector subs=qds.getSubcategories(0);
	for (int j=0; j<subs.size(); j++) {
		SubCatalog sc=(SubCatalog)subs.elementAt(j);
		System.out.println(sc.name+":");
		print(qds.getCompanies(sc.code));
	}
}

static void print(Vector companies) {
	for (int i=0; i<companies.size(); i++) {
		Company comp=(Company)companies.elementAt(i);
		System.out.println("  "+comp.name+"  "+comp.address);
	}
}
}
