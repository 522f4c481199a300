package com.huawei.bulgaria.components.sport.overview;

import com.huawei.bulgaria.ws.beans.sport.SportEvent;

import java.util.Comparator;

/**
 * Orders SportEvents by their tournament season stage.
 */
public class TournamentCompar implements Comparator<SportEvent> {

    @Override
    public int compare(final SportEvent first, final SportEvent second) {

        // Events without a stage sort after those with one; two null stages count as equal.
        if(first.getTournamentSeasonStage()!=null && second.getTournamentSeasonStage()!=null){
            return first.getTournamentSeasonStage().compareTo(second.getTournamentSeasonStage());
        }
        if(first.getTournamentSeasonStage()!=null){
            return -1;
        }
        if(second.getTournamentSeasonStage()!=null){
            return 1;
        }
        return 0;
    }
}
