/*
 * Static helpers that walk a ParcoursSource. Each asks the source for an IWDParcours over its
 * source value, loops while testParcours() is true, and reads each element through
 * getVariableParcours(). Every helper calls finParcours() in a finally block, so the traversal is
 * closed even when a callback or operation throws. forEach runs a callback on each element,
 * aggregate computes a sum, average, minimum or maximum, search tests elements against a wanted
 * boolean, and fold passes an accumulator through a callback.
 */
package parcours;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.CodeBlock;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.NumericType;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import debug.Assert;

public class ParcoursUtils
{
	public static void forEach(ParcoursSource s, CodeBlock block)
	{
		WDCallback callback = WDCallback.create( block, -1, true);;
		IWDParcours p = s.createParcours( s.getSource(), null, null, null, true, false);
		try
		{
			while(p.testParcours())
			{
				callback.execute( new WDObjet[]{p.getVariableParcours()});
			}
		}
		finally
		{
			p.finParcours();
		}
	}
	
	public static WDObjet aggregate(ParcoursSource s, int operation)
	{
		// result starts as the source only so the type check below has a value. The first element
		// replaces it, and if there are no elements the source itself is returned.
		WDObjet result=s.getSource(), tmp;
		WDObjet source=result;
		int i=0;
		if (operation==ParcoursSource.KIND_SUM || operation==ParcoursSource.KIND_AVERAGE)
		{
			// Sum and average need a numeric source, so an error is raised before any iteration
			// starts.
			if (result.checkType( NumericType.class)==null)
				WDErreurManager.declencherErreur( Messages.getMessage("FONCTION_NON_DISPO", result.getNomType() ));
		}
		IWDParcours p=s.createParcours(result,null,null,null,true,false);
		try
		{
			while(p.testParcours())
			{
				tmp=p.getVariableParcours();
				// The first element (i==0) seeds result, and later elements are combined into it.
				if (i!=0)
				{
					switch (operation)
					{
						case ParcoursSource.KIND_SUM:
						case ParcoursSource.KIND_AVERAGE:result=result.opPlus(tmp);break;
						case ParcoursSource.KIND_MINIMUM:
						case ParcoursSource.KIND_MAXIMUM:
							if (i>0)
							{
								// String sources use StringUtils.compare with flag 8 rather than
								// opInf/opSup.
								if (source.isChaine())
								{
									int value=StringUtils.compare(tmp.getString(), result.getString(),8);
									if( (value<0 && operation==ParcoursSource.KIND_MINIMUM) || ((value>0 && operation==ParcoursSource.KIND_MAXIMUM)))
										 result=tmp;
								}
								else
								{
									// Only a strictly smaller or larger element replaces result,
									// so among equal values the first one seen is kept.
									if ((operation==ParcoursSource.KIND_MINIMUM && tmp.opInf(result))
											|| (operation==ParcoursSource.KIND_MAXIMUM && tmp.opSup(result))) result=tmp;
								}
							}
							break;
						default:Assert.fail("Type de calcul non support\u00e9.");
							result=result.opPlus(tmp);
							break;
					}
				}
				else
				{
					result=tmp;
				}
				i++;
			}
			// The average is the sum divided by the element count. For example, 2, 4 and 9 give 15
			// / 3 = 5.
			if (operation==ParcoursSource.KIND_AVERAGE)
			{
				if (i>0)
				{
					return result.opDiv(i);
				}
			}
		}
		finally
		{
			p.finParcours();
		}

		return result;
	}

    /**
     * Each element, or the block's result for it, is read as a boolean, and null or void counts as
     * false. With value=true and defaultValue=false this acts as "any true": it returns true at
     * the first match and false otherwise. With value=true and defaultValue=true it acts as "all
     * true": it returns false at the first mismatch and true otherwise.
     */
    public static boolean search(ParcoursSource s, CodeBlock block, boolean value, boolean defaultValue)
    {
        WDCallback cb = null;
        // Without a block, each element is tested directly.
        if (block!=null)
        {
            cb = WDCallback.create( block, -1, true);
        }
        IWDParcours p = s.createParcours( s.getSource(), null, null, null, true, false);
        try
        {
        	WDObjet val;
            while(p.testParcours())
            {
                if (cb!=null)
                {
                    val = cb.execute( new WDObjet[]{p.getVariableParcours()});
                }
                else val=p.getVariableParcours();
                boolean res = (val!=null&& !val.isVoid() && val.getBoolean());
				if( res==value)
				{
					if( !defaultValue)
					{
						return true;
					}
				}
				else
				{
					if( defaultValue)
					{	// Ce n'est pas le résultat recherché, on stoppe dans ce cas !
						return false;
					}
				}
            }
        }
        finally
        {
            p.finParcours();
        }
        return defaultValue;
    }

	/**
	 * Calls block with (element, accumulator) and keeps the return value as the new accumulator.
	 * If there are no elements, the starting accumulator is returned unchanged.
	 */
	public static WDObjet fold( ParcoursSource s,CodeBlock block, WDObjet initialValue)
	{
		WDObjet res, tmp;
		WDCallback cb = WDCallback.create( block, -1, true);
		res = initialValue;
		// A null initial value makes the source value itself the starting accumulator.
		if (res==null) res=s.getSource();
		IWDParcours p = s.createParcours( s.getSource(), null, null, null, true, false);
		try
		{
			while(p.testParcours())
			{
				tmp = p.getVariableParcours();
				res = cb.execute( new WDObjet[]{tmp, res});
			}
		}
		finally
		{
			p.finParcours();
		}
		return res;
	}
}
