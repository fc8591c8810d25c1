package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the parameters {name#rank} of a query's SQL code. */
public final class QueryParamParser
{
	private static final Pattern PARAM = Pattern.compile("\\{([^{}#]+)#(\\d+)\\}");

	private QueryParamParser()
	{
	}

	/** The parameter names, in the order of their ranks, each once. */
	public static String[] extractParamNames(String sql)
	{
		TreeMap<Integer, String> parRang = new TreeMap<>();
		Matcher m = PARAM.matcher(sql == null ? "" : sql);
		while (m.find()) {
			parRang.putIfAbsent(Integer.valueOf(m.group(2)), m.group(1).trim());
		}
		List<String> noms = new ArrayList<>();
		for (String n : parRang.values()) {
			if (!noms.contains(n)) {
				noms.add(n);
			}
		}
		return noms.toArray(new String[0]);
	}
}
