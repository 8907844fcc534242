/**
 * A subcategory: the id of its category, its name and the code that Company.subcategory refers to.
 */
public class SubCatalog {
	public int category;
	public String name;
	/**
	 * Compared with Company.subcategory, for example "101".
	 */
	public String code;
}
