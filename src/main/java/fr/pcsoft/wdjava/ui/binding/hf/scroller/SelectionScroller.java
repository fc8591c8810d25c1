package fr.pcsoft.wdjava.ui.binding.hf.scroller;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;
import fr.pcsoft.wdjava.ui.champs.ChampContainer;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;

public abstract class SelectionScroller extends fr.pcsoft.wdjava.ui.binding.hf.scroller.ScrollerBinding
{
  public SelectionScroller( ListControl lc)
  {
    super(lc);
  }

  @Override
  public int getCurrentRow()
  {
    return listControl.getMaxVisibleRowCount()+FIRST_INDEX;
  }

  @Override
  public int getFirstVisible()
  {
    return listControl.getFirstVisibleElement();
  }

  @Override
  protected void onDataChanged()
  {    
  }

  @Override
  protected void updateView()
  {
  }

  @Override
  protected boolean isRowsFixed()
  {
    // True once the first visible index plus the visible count, adjusted by FIRST_INDEX, reaches
    // or passes the row count.
    return getFirstVisible()+getVisibleCount( false )-FIRST_INDEX>=getCount();
  }

  @Override
  protected void onLoaded()
  {    
  }

  @Override
  protected void onReleased()
  {    
  }

  @Override
  public void scrollToRow( int row )
  {
  }

  @Override
  public void setFirstVisibleIndex( int rowIndex, boolean force )
  {
    listControl.setFirstVisibleElement( rowIndex );
  }

  @Override
  public int computeCount( boolean allRows )
  {
    return getSize();
  }

  @Override
  public void setPath( String index )
  {
    boolean reset=index.equalsIgnoreCase( "Reset" );
    if (reset || index.equalsIgnoreCase( "I" ))
    {
      if (reset)
        ((ChampContainer)listControl).declencherTraitement( 14 );

      try
      {
        // a query whose parameters changed since its last run is executed again
        if (source!=null
            && source.isRequete()
            && (((HFRequete)source).isModifParamDepuisDerniereExec()
                ||!((HFRequete)source).isInit()))
        {
          // The nested call already selects the first row, so returning here avoids doing it
          // twice.
          setPath("Reexecute");
          return;
        }
        setIndex(0);
      }
      finally
      {
        if (reset)
          ((ChampContainer)listControl).declencherTraitement( 35 );
      }
    }
    else if (index.equalsIgnoreCase( "Reexecute" ))
    {
      if( !source.isRequete() )
      {
        setPath( "I" );
        return;
      }

      update();

      final HFRequete req = (HFRequete)source;
      // On failure the error is raised with the HF error text and the first row is not selected.
      if( !req.executer( "", 0, null, true ) )
      {
        WDErreurManager.declencherErreur(WDAPIHF.hErreurInfo().getString(),new String[]{WDAPIHF.hErreurInfo().getString()} );
        return;
      }
      // An empty second parameter makes the source choose the primary key item after the query
      // runs.
      if( params[1].equals( "" ) )
      {
        primaryRubrique=source.getBestRub();
      }
      setIndex( 0 );
    }
    else if (index.equalsIgnoreCase( "P" ))
    {
      // P and * return early, so the current selection is kept.
      setIndex( getFirstVisible() );
      return;
    }
    else if (index.equalsIgnoreCase( "*" ))
    {
      invalidate();
      computeIndex( true, true );
      return;
    }
    else
    {
      // Any other command raises an invalid-constant error and changes nothing.
      WDErreurManager.declencherErreur(
          Messages.getMessage("#VALEUR_CONSTANTE_INVALIDE",index)
          );
      return;
    }

    // select the first row once the list has been (re)loaded
    if( getCount() > 0 )
    {
      final SelectionModel selectionModel = listControl.getSelectionModel();
      selectionModel.setSelectionInterval( 0, 0 );

      // Action 33 fires only if notifications are on and row 0 actually became selected.
      if( !selectionModel.isNotificationSuspended() && selectionModel.isSelected(0)) 
        ((ChampContainer)listControl).declencherTraitement( 33 );
    }
  }
    
  @Override
  public void invalidate()
  {
    int oldCount=getCount();
    super.invalidate();
    int newCount=getCount();
    // Only a shrinking count touches the selection. Example: going from 10 rows to 6 in
    // multi-selection, or with row 3 selected, drops selection of rows 6 to 9. With single
    // selection on row 8, row 5 becomes selected.
    if( oldCount>newCount && newCount>=0 )
    {
      final SelectionModel selectionModel = listControl.getSelectionModel();
      if( newCount==0 )
      {
        selectionModel.clearSelection();
      }
      else if( selectionModel.isMultiSelection() || selectionModel.getSelectedIndex()<newCount)
      {
        selectionModel.removeSelectionInterval( newCount,oldCount-1 );
      }
      else
      { 
        selectionModel.setSelectionInterval( newCount-1,newCount-1 );
      }
    }
  }

}
