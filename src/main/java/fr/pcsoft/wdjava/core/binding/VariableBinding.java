package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDObjetProxy;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ui.dessin.DrawingElement;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.LinkedList;

/**
 * 
 * Cette classe encapsule les différentes étapes d'évaluation d'une variable 
 * dans une liaison de données. Elle facilite la construction et la manipulation
 * des chemins d'accès (indices, noms, propriétés).
 *
 */
public final class VariableBinding {
	
	/**
	 * Interface interne declarant une etape (ou element) dans la formule
	 */
	public interface Step {
		WDObjet apply(WDObjet pParent);
		void release();
	}
	private WeakReference<WDObjet> target;
	/**
	 * Propriete liee
	 */
	private EWDPropriete          property=EWDPropriete.PROP_VALEUR;
	/**
	 * Etapes d'evaluation de la formule
	 */
	private LinkedList<Step>      steps   =null;
	
	public WDObjet resolveFrom(WDObjet pSource, int startIndex) {
		if(startIndex==0) {
			return resolve(pSource);
		}
		if(steps!=null) {
			for(int i=startIndex,n=steps.size();i<n;i++) {
				pSource=steps.get(i).apply(pSource);
			}
		}
		return pSource;
	}	
	
	/**
	 * Libere l'ensemble des elements de la liaison.
	 */
	public void clear(){
		if(target!=null) {
			target.clear();	
			target=null;
		}
		property=null;

		if(steps!=null){
			for (Step elem : steps) {
				elem.release();
			}
			steps.clear();			
			steps=null;				
		}
	}
	 
	/**
	 * Retourne un container valide a partir des informations de la formule de liaison
	 * @return <code>WDObjet</code>
	 */
	public WDObjet getTarget(){
		final WDObjet vRes=target!=null?target.get():null;
		if(vRes==null || vRes.isReleased()) {
			target=null;
			return null;
		}
		return vRes;
		
	}

	public void pushValue(WDObjet pValeur){
		// Recherche de l'objet dans la formule
		final WDObjet vrdParent=getTarget()!=null?resolve(getTarget()):null;
		// Si on à trouvé alors on charge la valeur
		if(vrdParent!=null) {
			pValeur.setProp(property, vrdParent);
		}
	}

	public void pullValue(WDObjet pValeur){
		// Recherche de l'objet dans la formule
		final WDObjet vrdParent=getTarget()!=null?resolve(getTarget()):null;
		// Si on à trouvé alors on charge la valeur
		if(vrdParent!=null) {
			DrawingElement val=null;
			if(vrdParent instanceof WDBuffer){
				val=pValeur.checkType(DrawingElement.class);
			}
			if(val!=null && (property==EWDPropriete.PROP_VALEUR || property==EWDPropriete.PROP_IMAGE)){
				vrdParent.setValeur(val.toBuffer());
			}else{
				vrdParent.setValeur(pValeur.getProp(property));
			}
		}
	}

	public void addStep(int index, Step pStep){
		if(steps==null){
			steps=new LinkedList<Step>();
		}
		steps.add(Math.max(0, Math.min(steps.size(), index)), pStep);		
	}
	
	public WDObjet resolveStep(WDObjet pParent, int pIndex) {
		WDObjet vrd=null;
		if(steps!=null && pIndex>=0 && pIndex<steps.size()) {
			vrd=steps.get(pIndex).apply(pParent);
		}
		return vrd;
	}
	
	public WDObjet resolve(final WDObjet pParent){
		WDObjet vrdParent=pParent;
		if(steps!=null){
			for (final Step elem : steps) {
				vrdParent=elem.apply(vrdParent);
			}
		}
		return vrdParent;
	}
	
	public WDObjet evaluate(){
		WDObjet vrdTarget=getTarget();
		return vrdTarget!=null?resolve(vrdTarget):null;
	}

	private final class PathParser {
		private WDObjet base=null;
		private boolean propertyAccess=false;
		
		private boolean parseIndex(final String indice) throws ParseException {
			try	{
				// Conversion en indice numerique
				final int index=Integer.parseInt(indice);
				
				final IndexStep vrdIndexStep=new IndexStep(index);
				if(steps==null){
					steps=new LinkedList<Step>();
				}
				steps.add(vrdIndexStep);
				return true;
			} catch (final NumberFormatException vcErreur) {
				return false;
			}		
		}
		
		private boolean parseStep(final String pVariable) {
			Step vrdStep;
			if(target!=null){
				if(propertyAccess){
					final EWDPropriete vPropriete = EWDPropriete.fromName(pVariable, null);
					if(vPropriete==null){
						return false;
					}
					vrdStep=new PropertyStep(vPropriete);
					propertyAccess=false;
				}else{
					vrdStep=new NameStep(pVariable);
				}
				if(steps==null){
					steps=new LinkedList<Step>();
				}
				steps.add(vrdStep);				
			}else{
				if(propertyAccess){
					return false;
				}
				WDObjet vrdParent=base;
				if(vrdParent==null){
					vrdParent=WDIndirection.get2( pVariable, 5);
					if(vrdParent==null){
						base=WDIndirection.get2(pVariable, 4);
						if(base==null){
							return false;
						}						
					}
				}else {
					vrdParent=WDIndirection.rechercherVariableDans(pVariable, vrdParent, 5);
					if(vrdParent==null){
						base=WDIndirection.rechercherVariableDans(pVariable, base, 4);
						if(base==null){
							return false;
						}						
					}					
				}				
				if(vrdParent!=null){
					target=new WeakReference<WDObjet>(vrdParent);
				}
			}
			return true;
		}
		
		void parse(final String pFormule) throws ParseException {
			boolean vCestAccesPropriete2=false;
			final StringBuilder vtmpElement=new StringBuilder();
			// On supprime les espaces
			final String vFormuleCourante=pFormule.trim();
			// Determiner la longueur de la formule
			for (int vIndex = 0,vnLength=vFormuleCourante.length(); vIndex < vnLength; vIndex++){
				// Recuperer le caractere de la formule
				final char vcCourant = vFormuleCourante.charAt(vIndex);
				switch (vcCourant) {
					case '\t':	{
						// Parce qu'on accede a la propriete d'un element d'une collection, il faut l'acquerir
						final String vstrNomDeLaVariable=vtmpElement.toString();
						if(!parseStep(vstrNomDeLaVariable)) {
							throw new java.text.ParseException("L'élément "+vstrNomDeLaVariable+" n'existe pas.", 0);							
						}
						vtmpElement.delete(0, vtmpElement.length());
						final String vstrNomProp=vFormuleCourante.substring(vIndex+1);
						property=EWDPropriete.fromName(vstrNomProp,null);
						if(property==null) {
							throw new java.text.ParseException("La propriété "+vstrNomProp+" n'existe pas.", vIndex);											
						}
						return;
					}
					case '.':
					case ':':
						vCestAccesPropriete2=propertyAccess;
						if(vcCourant==':'){
							// Si le caractere est un caractere : et qu'il est en premiere position alors ignorer
							if(vIndex==0){
								break;
							}
						}else if(vIndex<vnLength-1 && vFormuleCourante.charAt(vIndex+1)=='.' && !propertyAccess){
							// Si on a un caractere . suivit d'un autre point ..
							vCestAccesPropriete2=true;
							vIndex++;
						}
						final String vstrNomDeLaVariable=vtmpElement.toString();
						if(!vstrNomDeLaVariable.equals("")){
							if(parseStep(vstrNomDeLaVariable)) {
								vtmpElement.setLength(0);
							}else if(vcCourant!='.' || target!=null){
								// Il y a une exception
								throw new java.text.ParseException("L'élément "+vstrNomDeLaVariable+" n'existe pas.", 0);
							}else {
								vtmpElement.append('.');
							}
						}
						propertyAccess=vCestAccesPropriete2;
						break;
					case '[':
						final int vCrocherEnd=vFormuleCourante.indexOf(']', vIndex+1);
						if(vCrocherEnd<0){
							throw new java.text.ParseException("Crochet fermant non trouvé", vIndex);							
						}
						
						final String vstrNomDeLaVariableIndexe=vtmpElement.toString();
						if(!vstrNomDeLaVariableIndexe.isEmpty()){
							if(parseStep(vstrNomDeLaVariableIndexe)) {
								vtmpElement.setLength(0);
							}
						}
						if(!parseIndex(vFormuleCourante.substring(vIndex+1, vCrocherEnd))){
							throw new java.text.ParseException("Accès indicé invalide.", vIndex);
						}
												
						vIndex=vCrocherEnd;
											
						break;
					default:
						vtmpElement.append(vcCourant);
						break;
				}
			}
			//On gere le dernier element
			String vstrNomDeLaVariable=vtmpElement.toString();
			if(!vstrNomDeLaVariable.equals("") && (!parseStep(vstrNomDeLaVariable))) {
				throw new java.text.ParseException("L'élément "+vstrNomDeLaVariable+" n'existe pas", vFormuleCourante.length());
			}
			if(target==null){
				throw new java.text.ParseException("Variable non trouvée.", vFormuleCourante.length());
			}
			
		}
	}
	/**
	 * Construit une liaison de données pour la formule indiquée.
	 */
	VariableBinding(String pPath) {
		final PathParser vrdPathParser=new PathParser();
		try {
			vrdPathParser.parse(pPath);
		} catch (ParseException e) {
			WDErreurManager.declencherErreur(Messages.getMessage("#ERR_LIAISON_VARIABLE", pPath));			
		}
	}
	/* Declaration des differentes etapes de la navigation (appels emboites) */
	private static final class NameStep implements Step {
		private String name;
		
		NameStep(String pName){
			this.name=pName;
		}
		
		@Override
		public WDObjet apply(final WDObjet pParent) {
			return pParent.get(this.name);
		}

		@Override
		public void release() {
			this.name=null;
		}
		
	}
	/* Declaration des differentes etapes de la navigation (appels emboites) */
	private static final class IndexStep  implements Step {
		private int index;
		
		IndexStep(int pIndex){
			this.index=pIndex;
		}
		
		@Override
		public WDObjet apply(final WDObjet pParent) {
			return pParent.get(this.index);
		}

		@Override
		public void release() {}	
	}
	/* Declaration des differentes etapes de la navigation (appels emboites) */
	private static class PropertyStep implements Step {

		private EWDPropriete property;

		@Override
		public WDObjet apply(final WDObjet obj) {
			return new WDObjetProxy() {
				@Override
				public WDObjet getRefProxy() {
					return obj.getProp(property);
				}

				@Override
				public void setValeur(WDObjet copie) {
					obj.setProp(property, copie);					
				}
			};
		}

		PropertyStep(EWDPropriete pProperty){
			this.property=pProperty;
		}

		@Override
		public void release() {
			this.property=null;
		}
	}
	
}
