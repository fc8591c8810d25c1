/*
 * Splits a path into tokens, lazily, the first time a value is read, written or a segment is
 * requested; each token is parsed into a VariableBinding. getValue evaluates only the first
 * segment and falls back to PLACEHOLDER. setValue pulls the given value into every segment, while
 * assign pushes it from the value into each. release drops the path and its segments.
 */
package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.LinkedList;

public class PathBinding implements Bindable {

	private String path;
	private boolean enabled=true;
	private LinkedList<VariableBinding> elements;
	
	
	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public WDObjet getValue() {
		if(path!=null){
			ensureParsed();
		}
		if(elements==null || elements.isEmpty()){
			return PLACEHOLDER;
		}
		final WDObjet vrd = elements.get(0).evaluate();
		return vrd!=null?vrd:PLACEHOLDER;		
	}

	/**
	 * An empty query matches everything. Otherwise, after both are normalized, the query gets a
	 * leading ':' when the stored path has one, and it matches if equal or if it is a prefix
	 * followed by '.' or ':'. So "a" matches ":a.b" but not ":ab".
	 */
	@Override
	public boolean matches(String pPath) {
		if(StringUtils.isEmpty(pPath)){
			return true;
		}
		String path0=StringUtils.normalize(pPath, 20, 0);
		String path1=StringUtils.normalize(path, 20, 0);
		if(path0.charAt(0)!=':' && path1.startsWith(":")){
			// Si le chemin ne commence pas par : mais est egal quand meme			
			path0=":"+path0;
		}
		if(path1.equals(path0)){
			return true;
		}
		if(path1.startsWith(path0)){
			char c=path1.charAt(path0.length());
			return c=='.' || c==':';
		}
				
		return false;
	}

	@Override
	public void setEnabled(boolean pEnabled) {
		this.enabled=pEnabled;
	}

	@Override
	public void setValue(WDObjet pValeur) {
		ensureParsed();
		for (VariableBinding elem : elements) {
			elem.pullValue(pValeur);
		}		
	}

	public PathBinding(String pPath) {
		this.path=pPath;
	}

	@Override
	public void assign(WDObjet pValeur) {
		ensureParsed();
		for (VariableBinding elem : elements) {
			elem.pushValue(pValeur);
		}
	}

	@Override
	public String getPath() {
		return path;
	}
	
	public void ensureParsed(){
		if(elements==null){
			elements=new LinkedList<VariableBinding>();
			for (String vstrToken : StringUtils.split(path)) {
				elements.add(new VariableBinding(vstrToken));				
			}
			// A path that yields no tokens leaves the binding disabled.
			setEnabled(!elements.isEmpty());
		}
	}

	@Override
	public void release() {
		path=null;
		if(elements!=null){
			for (VariableBinding elem : elements) {
				elem.clear();				
			}	
			elements.clear();
			elements=null;
		}
	}
	
	public VariableBinding getSegment(int pIndex){
		ensureParsed();
		return elements!=null && elements.size()>pIndex?elements.get(pIndex):null;
	}
}
